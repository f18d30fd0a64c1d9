/*
 * A data class around a single non-null id, so keys with the same id are equal and hash alike.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.model

data class SocialEmbedKey(val id: String)
