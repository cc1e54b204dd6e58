/*
 * An abstract, empty common parent for the container type markers.
 */
package app.types;

import com.vivoad.AdSdkCompat;

public abstract class ContainerTypeBase extends AdSdkCompat{
}
