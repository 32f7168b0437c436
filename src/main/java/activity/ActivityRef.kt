/*
 * Wraps a single Android Activity instance as a read-only property.
 */
package activity

import android.app.Activity

class ActivityRef(val activity: Activity)
