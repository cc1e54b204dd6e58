// Stand-in for the ad SDK's ugeno (bytedance dynamic-layout) widget state: the current values its animations start from.
package com.bytedance.adsdk.ugeno.z;

public interface d {
    /** translationX */
    float xz();

    /** translationY */
    float ns();

    /** scaleX */
    float p();

    /** scaleY */
    float i();

    /** rotation */
    float m();

    /** rotationX */
    float c();

    /** rotationY */
    float b();

    /** alpha */
    float t();

    /** corner radius */
    float oz();

    /** background colour */
    int iu();
}
