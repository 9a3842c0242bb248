/*
 * Checks Menu's lookup and main against the rows of OtherRecords and OtherRecords8, which load()
 * adds to Menu's shared static record set before any test runs. Results are compared as whole
 * lists in load order, so reordering data rows changes them. The main test swaps standard input
 * and output, then restores both in finally.
 */
package kaz.uzb.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    @BeforeClass
    public static void load() {
        OtherRecords.load();
        OtherRecords8.load();
    }

    @Test
    public void dictionaryLoadsEveryRowOnce() {
        assertEquals(List.of("abadiy: әрқашан (ärqaşan)", "abadiy: тұрақты (turaqtı)"), Menu.lookup("abadiy"));
        // "yo'q" stands in both OtherRecords and OtherRecords8.
        assertEquals(List.of("yo'q: жоқ (joq)", "yo'qolgan: жоқ (joq)"), Menu.lookup("жоқ"));
        assertEquals(List.of("gurumga bürünme: еліктеу (eliktew)"), Menu.lookup("gurumga bürünme"));
    }

    @Test
    public void lookupMatchesEachColumnCaseIgnored() {
        List<String> aka = List.of("aka: аға (ağa)");
        assertEquals(aka, Menu.lookup("AKA"));
        assertEquals(aka, Menu.lookup("АҒА"));
        assertEquals(aka, Menu.lookup("Ağa"));
        // ı and i are different letters: "anıq" rows are not senses of "aniq".
        assertEquals(List.of("aniq: дәл (däl)", "aniq: сөйлеу (söylew)"), Menu.lookup("aniq"));
    }

    @Test
    public void latinColumnFollowsLetterMap() {
        assertEquals(List.of("gunoh: күнә (künä)"), Menu.lookup("künä"));
        assertEquals(List.of("yo'q qilish: өшіру (öşirw)"), Menu.lookup("öşirw"));
    }

    @Test
    public void mainAnswersEachLineOfInput() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Trimming turns " aka " into a hit, the blank line gives the prompt, and "qwerty"
            // gives the not-found line; main loads both classes again, but the set ignores equal
            // rows.
            System.setIn(new ByteArrayInputStream(" aka \n\nqwerty\n".getBytes(StandardCharsets.UTF_8)));
            // Main writes UTF-8 bytes through this stream unchanged, so the buffer is decoded as
            // UTF-8 below.
            System.setOut(new PrintStream(out, true, StandardCharsets.ISO_8859_1));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // The trailing empty string stands for the separator println adds after the last line.
        assertEquals(String.join(System.lineSeparator(), "aka: аға (ağa)",
                "Type a word in Uzbek or Kazakh to look it up.", "Not found: qwerty", ""),
                out.toString(StandardCharsets.UTF_8));
    }
}
