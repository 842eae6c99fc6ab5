/*
 * Loads the texts of one language from its raw XML into a static array and serves them to every
 * screen. startParseHandler picks the raw file through rawId, lets SAX run the three callbacks
 * over it into a fresh handler's table, and only then replaces the shared array. getString reads
 * that array by a text id's Value.
 */
package pelbetix.com.skymonitor;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * The text table of the selected language. startParseHandler reads the language's raw file,
 * {@code <LanguageText><btnNext>Next</btnNext>...</LanguageText>}, one element per
 * languageTextNameList constant, and getString returns a text by that constant's Value.
 */
public class LanguageTextParseHandler extends DefaultHandler {
    /**
     * Sized to the number of text ids; every slot is null until a load succeeds, so getString
     * returns "" before any language is loaded.
     */
    private static String[] texts = new String[languageTextNameList.values().length];

    /**
     * Each parse fills its own table, so a file that fails halfway never leaves the shared texts
     * half old and half new.
     */
    private final String[] table = new String[texts.length];
    /**
     * Collects an element's text, which SAX may deliver in several calls to characters.
     */
    private final StringBuilder text = new StringBuilder();

    /**
     * Loads the texts of a LanguageNameList Value. If the file cannot be read, the current table
     * is kept.
     */
    public static void startParseHandler(int language) {
        // The try covers opening, parsing and closing, so any failure is printed and ends the
        // method before texts is replaced.
        LanguageTextParseHandler handler = new LanguageTextParseHandler();
        try {
            InputStream in = ActLogin.getAppContext().getResources().openRawResource(rawId(language));
            try {
                SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
            } finally {
                in.close();
            }
            // Ids the file does not contain stay null in the new table and read as "".
            texts = handler.table;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for a text the table does not hold.
     */
    public static String getString(int id) {
        // An id outside the table's size throws ArrayIndexOutOfBoundsException.
        String s = texts[id];
        return s == null ? "" : s;
    }

    private static int rawId(int language) {
        // Any language without a case, English included, loads the English file.
        switch (LanguageTextNameList.LanguageNameList.ById(language)) {
            case pdaSpanish:
                return R.raw.pdaspanish;
            case pdaTraditionalChinese:
                return R.raw.pdatraditionalchinese;
            case pdaSimplifiedChinese:
                return R.raw.pdasimplifiedchinese;
            case pdaJapanese:
                return R.raw.pdajapanese;
            case pdaKorean:
                return R.raw.pdakorean;
            case pdaDeutch:
                return R.raw.pdadeutsch;
            case pdaFrench:
                return R.raw.pdafrench;
            case pdaPortuguese:
                return R.raw.pdaportuguese;
            case pdaSimplifiedChineseSpecial:
                return R.raw.pdasimplifiedchinesespecial;
            default:
                return R.raw.pdaenglish;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Cleared at every start tag, so the buffer holds only the text after the latest opening
        // tag.
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Appends each chunk, because one text may arrive split.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        try {
            // If an element appears twice, its last value wins.
            table[languageTextNameList.valueOf(qName).Value] = text.toString();
        } catch (IllegalArgumentException e) {
            // the root element, or a name that is not a text id
        }
    }
}
