/*
 * Value holder for a pet's size, volume and sound loop setting, defaulting to size 1, volume 1 and
 * loop 0.
 */
package app.dorneren.launch;

public final class PetConfig {
    public float size = 1.0f;
    public float volume = 1.0f;
    public int soundLoop = 0;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PetConfig)) return false;
        PetConfig that = (PetConfig) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode below, so equal configs hash alike.
        return Float.compare(that.size, size) == 0 &&
                Float.compare(that.volume, volume) == 0 &&
                soundLoop == that.soundLoop;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(size);
        result = 31 * result + Float.hashCode(volume);
        result = 31 * result + Integer.hashCode(soundLoop);
        return result;
    }

    @Override
    public final String toString() {
        return "PetConfig(size=" + size + ", volume=" + volume + ", soundLoop=" + soundLoop + ")";
    }
}
