/*
 * Operations on one rendered ad element: hiding, initialising and refreshing it, reaching its
 * engine, setting its content URL and pivot, and transform setters. Visibility and active are
 * passed as floats.
 */
package com.zk.adengine.lk_sdk.interfaces;

import com.zk.adengine.lk_sdk.AdEngine;

public interface AdElement {

    void hide();

    void init();

    void refresh();

    AdEngine getEngine();

    void setPivot(float x, float y);
    void setContentUrl(String url);

    void setExtraAlpha(float alpha);
    void setExtraRotation(float rotation);
    void setExtraRotationX(float rotation);
    void setExtraRotationY(float rotation);
    void setExtraTranslation(float x, float y);
    void setTranslation(float x, float y);
    void setVisibility(float visibility);
    void setActive(float active);

}
