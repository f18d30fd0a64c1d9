/*
 * Unchecked exception that PushActionData.from throws for a message without assetId.
 */
package airshipsupport

class PushException(message: String) : RuntimeException(message)
