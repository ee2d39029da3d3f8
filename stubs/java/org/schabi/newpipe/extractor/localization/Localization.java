// Stand-in for the NewPipe extractor library (no registry here serves it); only what the app calls.
package org.schabi.newpipe.extractor.localization;

import java.util.Locale;

public class Localization {
    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public static Localization fromLocale(Locale locale) {
        return new Localization(locale.getLanguage(), locale.getCountry());
    }
}
