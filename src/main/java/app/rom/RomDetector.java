/*
 * Works out the device's custom ROM label and version for one brand code fixed at construction.
 * detectRomInfo switches on brandId. Most branches first confirm through isBrandMatched that the
 * build brand or manufacturer fits, then read one or more system properties through
 * getSystemProperty. The ROM label depends on which of those properties are present. A RomInfo
 * from RomInfo.create(brand, rom, version) is returned, or null when the brand does not fit or no
 * version is found. isBrandMatched depends on getBrandAlias and on a lowercase brand cached in a
 * static field of AdSdkCompat that every instance shares.
 */
package app.rom;

import android.os.Build;
import android.text.TextUtils;

import com.vivoad.AdSdkCompat;

import app.shape.RomInfo;

import app.shape.ShapeUtils;

import util.HarmonyOsUtil;

public final class RomDetector {
    // Reads a system property via reflection, falling back to ShapeUtils on failure.
    public static String getSystemProperty(String name) {
        // Stays empty unless the fallback yields a non-empty value, so every failure path ends in
        // an empty string.
        String systemProperty = "";
        try {
            // A null or empty name returns "" straight away without trying the fallback, because
            // nothing is thrown inside the outer try.
            if (!TextUtils.isEmpty(name)) {
                try {
                    Class cls = Class.forName("android.os.SystemProperties");
                    // SystemProperties.get is static, so the cls receiver is ignored, and "" is
                    // passed as its default value.
                    String value = (String) cls.getMethod("get", String.class, String.class).invoke(cls, name, "");
                    return value;
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    // Rethrowing hands control to the outer catch, the only route to the fallback
                    // lookup.
                    throw e;
                }
            }
            return "";
        } catch (Exception e) {
            try {
                // Any exception from the fallback is swallowed, leaving the empty result.
                String fallback = ShapeUtils.getSystemProperty(name);
                if (!TextUtils.isEmpty(fallback)) {
                    systemProperty = fallback;
                }
            } catch (Exception unused) {
            }
            return systemProperty;
        }
    }

    /**
     * Picks the branch in getBrandAlias and detectRomInfo. Values 0 to 16 have their own branch,
     * and any other value takes the default branch.
     */
    public final int brandId;

    public RomDetector(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns the key isBrandMatched searches for in the device brand. Ids 1, 2, 4, 7, 8, 13 and
     * 14 have no key and throw UnsupportedOperationException, so isBrandMatched must not run for
     * them, and detectRomInfo never calls it on those branches.
     */
    public final String getBrandAlias() {
        switch (this.brandId) {
            case 0:
                return "coolpad";
            case 1:
                throw new UnsupportedOperationException("unknown Gionee brand name or manufacturer name.");
            case 2:
                throw new UnsupportedOperationException("unknown google brand name or manufacturer name");
            case 3:
                return "honor";
            case 4:
                throw new UnsupportedOperationException("unknown htc brand name or manufacturer name");
            case 5:
                return "huawei";
            case 6:
                return "leeco";
            case 7:
                throw new UnsupportedOperationException("unknown lenove brand name or manufacturer name");
            case 8:
                throw new UnsupportedOperationException("unknown lg brand name or manufacturer name");
            case 9:
                return "nubia";
            case 10:
                return "oneplus";
            case 11:
                return "oppo";
            case 12:
                return "qiku";
            case 13:
                throw new UnsupportedOperationException("unknown smartisan brand name or manufacturer name");
            case 14:
                throw new UnsupportedOperationException("unknown brand name or manufacturer name");
            case 15:
                return "vivo";
            case 16:
                return "xiaomi";
            default:
                return "zte";
        }
    }

    /**
     * Branches 1, 2, 4, 7, 8, 13 and 14 skip the brand check and rely on properties alone. Every
     * branch except 0, 14 and 16 returns null when its version string ends up empty.
     */
    public final RomInfo detectRomInfo() {
        String version;
        String romName;
        switch (this.brandId) {
            case 0:
                if (!isBrandMatched()) {
                    return null;
                }
                // An empty or null display becomes "", so this branch returns a result whenever
                // the brand matches.
                version = Build.DISPLAY;
                if (TextUtils.isEmpty(version)) {
                    version = "";
                }
                return RomInfo.create("coolpad", "COOLPAD", version.toLowerCase());
            case 1:
                version = getSystemProperty("ro.gn.gnromvernumber");
                if (TextUtils.isEmpty(version)) {
                    // The second key is read only when the first came back empty.
                    version = getSystemProperty("ro.gn.sv.version");
                }
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("gionee", "AmigoOS", version);
            case 2:
                // Only a client id base exactly equal to this literal qualifies. Any other value,
                // including an empty read, returns null.
                if ("android-google".equals(getSystemProperty("ro.com.google.clientidbase"))) {
                    version = getSystemProperty("ro.build.version.release");
                    if (TextUtils.isEmpty(version)) {
                        return null;
                    }
                    return RomInfo.create("google", "Google", version);
                }
                return null;
            case 3:
                if (!isBrandMatched()) {
                    return null;
                }
                // The label starts as the one for the OS-check path. On the other path, an empty
                // magic version gives the older label with its own version key; otherwise the
                // magic version becomes the version.
                romName = "HarmonyOS";
                if (HarmonyOsUtil.isHarmonyOs()) {
                    version = getSystemProperty("hw_sc.build.platform.version");
                } else {
                    romName = "MagicUI";
                    String magicVersion = getSystemProperty("ro.build.version.magic");
                    if (TextUtils.isEmpty(magicVersion)) {
                        romName = "EMUI";
                        version = getSystemProperty("ro.build.version.emui");
                    } else {
                        version = magicVersion;
                        try {
                            String mscMagicVersion = getSystemProperty("msc.config.magic.version");
                            // A major number of 7 or more switches the label, e.g. "7.0.1" splits
                            // on the dot and gives 7. A non-numeric major throws, is caught, and
                            // keeps the previous label.
                            if (!TextUtils.isEmpty(mscMagicVersion)
                                    && Integer.parseInt(mscMagicVersion.split("\\.")[0]) >= 7) {
                                romName = "MagicOS";
                            }
                        } catch (Exception unused) {
                        }
                        // Independently of the major number, a magic version containing this
                        // lowercase text also selects that label.
                        if (magicVersion.toLowerCase().contains("magicos")) {
                            romName = "MagicOS";
                        }
                    }
                }
                // Covers all three paths, including an empty platform version on the OS-check
                // path.
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("honor", romName, version);
            case 4:
                version = getSystemProperty("ro.build.sense.version");
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("htc", "Sense", version);
            case 5:
                if (!isBrandMatched()) {
                    return null;
                }
                if (HarmonyOsUtil.isHarmonyOs()) {
                    version = getSystemProperty("hw_sc.build.platform.version");
                    romName = "HarmonyOS";
                } else {
                    version = getSystemProperty("ro.build.version.emui");
                    romName = "EMUI";
                }
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("huawei", romName, version);
            case 6:
                if (!isBrandMatched()) {
                    return null;
                }
                version = getSystemProperty("ro.letv.release.version");
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("leeco", "EUI", version);
            case 7:
                version = getSystemProperty("ro.lenovo.lvp.version");
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("lenovo", "LENOVO", version);
            case 8:
                version = getSystemProperty("sys.lge.lgmdm_version");
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("lg", "LG", version);
            case 9:
                if (!isBrandMatched()) {
                    return null;
                }
                // Three keys are tried in order, each only if the previous read was empty.
                version = getSystemProperty("ro.build.rom.id");
                if (TextUtils.isEmpty(version)) {
                    version = getSystemProperty("ro.build.rom.internal.id");
                }
                if (TextUtils.isEmpty(version)) {
                    version = getSystemProperty("ro.build.nubia.rom.code");
                }
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("nubia", "NubiaUI", version);
            case 10:
                if (!isBrandMatched()) {
                    return null;
                }
                // The label follows whichever key supplied the version. The first key keeps the
                // brand label, and the fallback key switches it.
                version = getSystemProperty("ro.rom.version");
                romName = "ONEPLUS";
                if (TextUtils.isEmpty(version)) {
                    version = getSystemProperty("ro.build.version.oplusrom");
                    if (!TextUtils.isEmpty(version)) {
                        romName = "ColorOS";
                    }
                }
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("oneplus", romName, version);
            case 11:
                if (!isBrandMatched()) {
                    return null;
                }
                version = getSystemProperty("ro.build.version.oplusrom");
                if (TextUtils.isEmpty(version)) {
                    version = getSystemProperty("ro.build.version.opporom");
                }
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("oppo", "ColorOS", version);
            case 12:
                if (!isBrandMatched()) {
                    return null;
                }
                version = getSystemProperty("ro.build.uiversion");
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("qiku", "QIKU", version);
            case 13:
                version = getSystemProperty("ro.smartisan.version");
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("smartisan", "SmartisanOS", version);
            case 14:
                // Generic ROM: identified by display id, build description or manufacturer.
                String display = null;
                try {
                    // Any throwable here, such as toLowerCase on a null display, leaves display
                    // null so it becomes "unknown".
                    display = Build.DISPLAY.toLowerCase();
                } catch (Throwable ignored) {
                }
                if (TextUtils.isEmpty(display)) {
                    display = "unknown";
                }
                // display is already lowercase, so version equals it. Only the description branch
                // replaces it.
                version = display.toLowerCase();
                String description = getSystemProperty("ro.build.description");
                String upperDisplay = display.toUpperCase();
                romName = "FLYME";
                // Precedence: a display containing this text wins, then a build description
                // containing the second text, then the manufacturer. The description case uses the
                // raw description as the version, unlowercased.
                if (!upperDisplay.contains("FLYME")) {
                    if (!TextUtils.isEmpty(description) && description.toUpperCase().contains("LINEAGE")) {
                        version = description;
                        romName = "LINEAGE";
                    } else {
                        // The manufacturer is upper-cased before matching, so mixed-case values
                        // still hit the upper-case case labels.
                        String manufacturer = AdSdkCompat.getManufacturer().toUpperCase();
                        switch (manufacturer) {
                            case "LENOVO":
                                romName = "LENOVO";
                                break;
                            case "ESSENTIAL PRODUCTS":
                                romName = "ESSENTIAL PRODUCTS";
                                break;
                            case "SAMSUNG":
                                romName = "SAMSUNG";
                                break;
                            case "BLACKBERRY":
                                romName = "BLACKBERRY";
                                break;
                            case "360":
                                romName = "360";
                                break;
                            case "HTC":
                                romName = "HTC";
                                break;
                            case "LGE":
                                romName = "LGE";
                                break;
                            case "ZTE":
                                romName = "ZTE";
                                break;
                            case "ZUK":
                                romName = "ZUK";
                                break;
                            case "ASUS":
                                romName = "ASUS";
                                break;
                            case "SONY":
                                romName = "SONY";
                                break;
                            case "MEITU":
                                romName = "MEITU";
                                break;
                            case "SUGAR":
                                romName = "SUGAR";
                                break;
                            case "MOTOROLA":
                                romName = "MOTOROLA";
                                break;
                            case "COOLPAD":
                                romName = "COOLPAD";
                                break;
                            case "GOOGLE":
                                romName = "GOOGLE";
                                break;
                            default:
                                // Unlisted makers whose name contains "HMD" get that label; the
                                // rest get a "[u]" prefix, e.g. "acme" becomes "[u]ACME".
                                if (manufacturer.contains("HMD")) {
                                    romName = "HMD";
                                } else {
                                    romName = "[u]" + manufacturer;
                                }
                                break;
                        }
                    }
                }
                // Brand and ROM name are both the label, and this branch never returns null.
                return RomInfo.create(romName, romName, version);
            case 15:
                if (!isBrandMatched()) {
                    return null;
                }
                version = getSystemProperty("ro.vivo.os.version");
                // True when the major number of the OS version is 12 or more, e.g. "13.0" gives
                // 13. An empty or non-numeric major throws NumberFormatException and leaves it
                // false.
                boolean originOsVersion = false;
                try {
                    originOsVersion = Integer.parseInt(version.split("\\.")[0]) >= 12;
                } catch (Exception unused) {
                }
                String displayId = getSystemProperty("ro.vivo.os.build.display.id");
                // A non-empty display id replaces the version string, but the major-number test
                // above was already worked out from the original version.
                if (!TextUtils.isEmpty(displayId)) {
                    version = displayId;
                }
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                // The second label is chosen if the version text contains its lowercase name or
                // the major number was 12 or more. E.g. OS version "11.0" with a display id
                // lacking that name gives the first label.
                return RomInfo.create("vivo",
                        !version.toLowerCase().contains("originos") && !originOsVersion ? "FuntouchOS" : "OriginOS", version);
            case 16:
                // Needs both a brand match and a non-empty UI version name property. The version
                // is the incremental build string, read without an emptiness check.
                if (!isBrandMatched() || TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
                    return null;
                }
                // A non-empty version code property selects the newer label.
                return RomInfo.create("xiaomi", !TextUtils.isEmpty(getSystemProperty("ro.mi.os.version.code")) ? "HyperOS" : "MIUI",
                        getSystemProperty("ro.build.version.incremental"));
            // Any brandId outside 0 to 16 lands here, matching the default key in getBrandAlias.
            default:
                if (!isBrandMatched()) {
                    return null;
                }
                version = getSystemProperty("ro.build.MiFavor_version");
                if (TextUtils.isEmpty(version)) {
                    return null;
                }
                return RomInfo.create("zte", "MiFavorUI", version);
        }
    }

    public final boolean isBrandMatched() {
        // The lower-cased brand is cached once per process.
        if (AdSdkCompat.cachedBrand == null) {
            try {
                AdSdkCompat.cachedBrand = Build.BRAND.toLowerCase();
            } catch (Throwable ignored) {
            }
            // A throw or an empty brand stores "unknown", which none of the keys match, so only
            // the manufacturer test can then succeed.
            if (TextUtils.isEmpty(AdSdkCompat.cachedBrand)) {
                AdSdkCompat.cachedBrand = "unknown";
            }
        }
        String brand = AdSdkCompat.cachedBrand;
        String brandAlias = getBrandAlias();
        if (!TextUtils.isEmpty(brandAlias)) {
            // Substring test on the cached lowercase brand. A hit returns true without reading the
            // manufacturer.
            if (brand.contains(brandAlias.toLowerCase())) {
                return true;
            }
            String manufacturer = AdSdkCompat.getManufacturer();
            int i = this.brandId;
            // The fallback compares the manufacturer against a substitute key for ids 0 and 6 and
            // against the alias for the others. The manufacturer itself is not lowercased, so the
            // match is case-sensitive on that side.
            return manufacturer.contains((i != 0 ? i != 6 ? getBrandAlias() : "lemobile" : "yulong").toLowerCase());
        }
        throw new IllegalStateException("device alias should not be empty");
    }
}
