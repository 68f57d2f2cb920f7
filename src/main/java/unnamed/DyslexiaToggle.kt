package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The "dyslexic" reading preference, kept in the app's shared preferences; DispatchLambda 12 toggles it. */
class DyslexiaToggle(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("arkademy", Context.MODE_PRIVATE)

    @JvmField val enabled = MutableValue(preferences.getBoolean("dyslexic", false))

    fun isEnabled(): Boolean = enabled.getValue()
}
