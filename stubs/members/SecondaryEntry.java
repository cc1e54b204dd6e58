// Stands for kotlin-reflect's Java member-scope field entry.
package members;

public interface SecondaryEntry {
}
