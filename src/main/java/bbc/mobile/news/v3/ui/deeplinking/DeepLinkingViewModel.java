/*
 * Carries what the deep-link screen needs to resolve a link: an id to fetch, an optional title,
 * whether the link came from push, and the referral source. The two factories set these values for
 * URL links and push links. The Parcel constructor rebuilds an instance in the order writeToParcel
 * writes it.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.push.PushNotification;

class DeepLinkingViewModel implements Parcelable {

    private final String id;
    private final String title;
    private final boolean fromPush;
    private final Navigation.ReferralSource referralSource;

    private DeepLinkingViewModel(String id, String title, boolean fromPush, Navigation.ReferralSource referralSource) {
        this.id = id;
        this.title = title;
        this.fromPush = fromPush;
        this.referralSource = referralSource;
    }

    /**
     * The whole URL becomes the id, so the presenter fetches by URL and, if the fetch fails, opens
     * it in a browser when it begins with http.
     */
    public static DeepLinkingViewModel fromUrl(String url, Navigation.ReferralSource referralSource) {
        return new DeepLinkingViewModel(url, null, false, referralSource);
    }

    /**
     * Push links take the asset id and title, and fromPush makes a failed fetch show the
     * unavailable message instead of an error.
     */
    public static DeepLinkingViewModel fromNotification(PushNotification pushNotification, Navigation.ReferralSource referralSource) {
        return new DeepLinkingViewModel(pushNotification.getAssetId(), pushNotification.getAssetTitle(), true, referralSource);
    }

    boolean isFromPush() {
        return fromPush;
    }

    @Nullable
    String getId() {
        return id;
    }

    @Nullable
    String getTitle() {
        return title;
    }

    Navigation.ReferralSource getReferralSource() {
        return referralSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeByte(this.fromPush ? (byte) 1 : (byte) 0);
        // The referral source is sent as its ordinal, with -1 for null. The reading constructor
        // must keep the same field order: id, title, push byte, ordinal.
        dest.writeInt(this.referralSource == null ? -1 : this.referralSource.ordinal());
    }

    protected DeepLinkingViewModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.fromPush = in.readByte() != 0;
        int tmpReferralSource = in.readInt();
        this.referralSource = tmpReferralSource == -1 ? null : Navigation.ReferralSource.values()[tmpReferralSource];
    }

    public static final Parcelable.Creator<DeepLinkingViewModel> CREATOR = new Parcelable.Creator<DeepLinkingViewModel>() {
        @Override
        public DeepLinkingViewModel createFromParcel(Parcel source) {
            return new DeepLinkingViewModel(source);
        }

        @Override
        public DeepLinkingViewModel[] newArray(int size) {
            return new DeepLinkingViewModel[size];
        }
    };
}
