package airshipsupport

import com.urbanairship.push.PushMessage

object MessageUtils {
    /**
     * A message plays a sound (and goes to the sound channel) when its "sound" extra is "true".
     */
    @JvmStatic
    fun hasSound(message: PushMessage) = message.getExtra("sound").toBoolean()
}
