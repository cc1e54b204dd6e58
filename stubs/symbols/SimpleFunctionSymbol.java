// Bundled reflection-library role (Kotlin simple function descriptor).
package symbols;

import descriptors.CallableSymbol;

public interface SimpleFunctionSymbol extends CallableSymbol {
}
