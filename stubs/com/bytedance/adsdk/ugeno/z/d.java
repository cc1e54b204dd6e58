// Stands for the ugeno (bytedance dynamic-layout) widget state an event action is bound to.
package com.bytedance.adsdk.ugeno.z;

public class d {
}
