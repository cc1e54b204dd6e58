/*
 * View-tag data saying which sound to play, at what volume and how often.
 */
package app.dorneren.launch;

public final class PetSoundTag {
    public float volume;
    public float extra;
    public String directory;
    public String fileName;
    public int soundType;
}
