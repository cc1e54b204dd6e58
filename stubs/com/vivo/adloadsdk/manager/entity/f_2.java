// Stand-in for the vivo ad plugin framework's ready-plugin record (a is the plugin's name).
package com.vivo.adloadsdk.manager.entity;

public class f_2 {
    public String a;
}
