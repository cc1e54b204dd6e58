// Stands for kotlin-reflect's Java member-scope classifier entry.
package members;

public interface PrimaryEntry {
}
