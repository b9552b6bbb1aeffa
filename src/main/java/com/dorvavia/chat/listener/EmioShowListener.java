/*
 * Callback that receives the EditText an emoji panel should act on.
 */
package com.dorvavia.chat.listener;

import android.widget.EditText;

public interface EmioShowListener {
    void show(EditText editText);
}
