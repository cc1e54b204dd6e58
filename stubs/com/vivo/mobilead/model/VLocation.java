// Stand-in for the vivo ad SDK's location value.
package com.vivo.mobilead.model;

public class VLocation {
    public double longitude;
    public double latitude;
}
