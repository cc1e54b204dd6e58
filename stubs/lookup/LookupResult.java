// Stands for kotlin-reflect's lookup result base: a found declaration or one of the empty holders.
package lookup;

public abstract class LookupResult {
}
