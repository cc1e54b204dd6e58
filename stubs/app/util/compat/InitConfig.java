// Stands for the bundled ad-engine library's init options passed to CommonUtils.initialize.
package app.util.compat;

public class InitConfig {
}
