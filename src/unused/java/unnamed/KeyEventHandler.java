/*
 * Adds boolean key-down and key-up callbacks to fa0.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends fa0 {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
