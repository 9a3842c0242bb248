package kaz.uzb.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The program's start. main loads every row of OtherRecords and OtherRecords8, then looks up each
 * word read from standard input in all three columns and prints the matching records.
 */
public class Menu {

    // Each record: Uzbek headword, Kazakh in Cyrillic, Kazakh in Latin script, in load order. A row
    // identical to one already held is kept once, as the two data classes overlap.
    private static final Set<List<String>> records = new LinkedHashSet<>();

    /**
     * List.of rejects null, so every column must be given. Loading the same rows twice leaves one
     * copy of each, still in its first position.
     */
    public static void loadrecords(String uzbek, String kazakhCyrillic, String kazakhLatin) {
        records.add(List.of(uzbek, kazakhCyrillic, kazakhLatin));
    }

    // Lower-casing with Locale.ROOT keeps the Latin column's ı apart from i, which
    // equalsIgnoreCase would treat as one letter.
    static List<String> lookup(String word) {
        String wanted = word.toLowerCase(Locale.ROOT);
        // Whole forms are compared, not substrings. A record that matches in several columns is
        // listed once, and results keep load order.
        return records.stream()
                .filter(record -> record.stream().anyMatch(form -> form.toLowerCase(Locale.ROOT).equals(wanted)))
                .map(record -> record.get(0) + ": " + record.get(1) + " (" + record.get(2) + ")")
                .collect(Collectors.toList());
    }

    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        OtherRecords8.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Encodes UTF-8 itself whatever the platform default, and flushes on each println so an
        // answer appears before the next line is read.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Trimming lets " aka " find "aka". A null from readLine, at end of input, ends the
            // loop.
            String word = line.trim();
            // A blank line gets a hint, never a "Not found" message.
            if (word.isEmpty()) {
                out.println("Type a word in Uzbek or Kazakh to look it up.");
                continue;
            }
            List<String> found = lookup(word);
            if (found.isEmpty()) {
                out.println("Not found: " + word);
            }
            found.forEach(out::println);
        }
    }
}
