/*
 * Builds an android.resource URI from a resource id, such as package/raw/push_breaking_news for a
 * raw sound file.
 */
package bbc.mobile.news.v3.push

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

fun Resources.toUri(resId: Int) : Uri = Uri.Builder()
    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .authority(getResourcePackageName(resId))
    .appendPath(getResourceTypeName(resId))
    .appendPath(getResourceEntryName(resId))
    .build()
