/*
 * Callback that receives the chosen LevelSetting together with its position.
 */
package com.zalletor.zalletor.interfaces;

import com.zalletor.zalletor.model.LevelSetting;

public interface onLevelSelectedListener {

    void onLevelSelected(LevelSetting levelSetting, int position);

}
