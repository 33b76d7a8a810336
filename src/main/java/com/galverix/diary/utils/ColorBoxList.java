/*
 * Supplies the palette of color choices: a single static method builds and returns a new mutable
 * list of 78 TempColorSelectionModel entries, each made from two hex color strings and two
 * booleans. Nothing is cached, so each call yields independent objects that a caller can change or
 * reorder without affecting later calls. The order is fixed by the sequence of add calls, and any
 * caller that stores a position rather than the colors depends on that order staying the same.
 */
package com.galverix.diary.utils;

import com.galverix.diary.model.TempColorSelectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; its only member is the static factory below, so it is used without creating an
 * instance.
 */
public class ColorBoxList {

    /**
     * Returns the entries in insertion order, 78 in all. Some color pairs appear more than once,
     * sometimes with different flags, so a color string alone does not identify one entry; the
     * list position does.
     */
    public static List<TempColorSelectionModel> ColorList() {

        // A plain ArrayList is built on each call, so the returned list can be grown, shrunk or
        // edited by the caller.
        List<TempColorSelectionModel> colorList = new ArrayList<>();

        // Index 0 is the only entry whose third constructor argument is true; every later entry
        // passes false there.
        colorList.add(new TempColorSelectionModel("#A0BBCC", "#386e90", true, false));
        // Indices 1 through 4 pass false for both booleans, so together with index 0 these five
        // are the only entries with a false fourth argument.
        colorList.add(new TempColorSelectionModel("#B5A8B8", "#635666", false, false));
        colorList.add(new TempColorSelectionModel("#CCC9C9", "#949494", false, false));
        colorList.add(new TempColorSelectionModel("#89A783", "#2e4729", false, false));
        colorList.add(new TempColorSelectionModel("#F0A6A4", "#d13936", false, false));
        // Index 5 starts the run, lasting to the final entry at index 77, in which every entry
        // passes false, true for the two booleans.
        colorList.add(new TempColorSelectionModel("#B2E59C", "#66bf3f", false, true));
        colorList.add(new TempColorSelectionModel("#81beff", "#007bff", false, true));
        colorList.add(new TempColorSelectionModel("#FEB988", "#ef8a42", false, true));
        colorList.add(new TempColorSelectionModel("#A7C1EB", "#447ad4", false, true));
        colorList.add(new TempColorSelectionModel("#F3D3A6", "#FEB043", false, true));
        colorList.add(new TempColorSelectionModel("#39508D", "#182035", false, true));
        colorList.add(new TempColorSelectionModel("#999FC2", "#404876", false, true));
        colorList.add(new TempColorSelectionModel("#898C9B", "#383a46", false, true));
        colorList.add(new TempColorSelectionModel("#BEBEBE", "#000000", false, true));
        colorList.add(new TempColorSelectionModel("#B2C7E4", "#5d779a", false, true));
        colorList.add(new TempColorSelectionModel("#809DC1", "#40546d", false, true));
        colorList.add(new TempColorSelectionModel("#B79EC5", "#8d8094", false, true));
        colorList.add(new TempColorSelectionModel("#ACC2FF", "#2A62FF", false, true));

        // Blank lines only group the additions visually; the list is one flat sequence, and this
        // entry sits at index 18.
        colorList.add(new TempColorSelectionModel("#D69D8C", "#a7573e", false, true));
        colorList.add(new TempColorSelectionModel("#9CC698", "#477743", false, true));
        colorList.add(new TempColorSelectionModel("#B3DCFB", "#6eafdf", false, true));
        colorList.add(new TempColorSelectionModel("#EAA28D", "#d05937", false, true));
        colorList.add(new TempColorSelectionModel("#93ACE2", "#133c94", false, true));
        colorList.add(new TempColorSelectionModel("#E58E8D", "#d03835", false, true));
        colorList.add(new TempColorSelectionModel("#AED5F2", "#2e9bee", false, true));
        colorList.add(new TempColorSelectionModel("#DCB7B5", "#a65b58", false, true));
        colorList.add(new TempColorSelectionModel("#858793", "#38393e", false, true));
        colorList.add(new TempColorSelectionModel("#B7B8FD", "#5e60ff", false, true));
        colorList.add(new TempColorSelectionModel("#A3DAEA", "#70a1af", false, true));
        colorList.add(new TempColorSelectionModel("#ACC6FE", "#3975f7", false, true));
        // Index 30 has the same first color as index 20 but a different second color, so matching
        // on the first string alone would hit two entries.
        colorList.add(new TempColorSelectionModel("#B3DCFB", "#4aa3e7", false, true));

        colorList.add(new TempColorSelectionModel("#929ABE", "#1a2c76", false, true));
        colorList.add(new TempColorSelectionModel("#A096B6", "#615678", false, true));
        colorList.add(new TempColorSelectionModel("#8787AB", "#404096", false, true));
        colorList.add(new TempColorSelectionModel("#608BBF", "#0c1e34", false, true));
        colorList.add(new TempColorSelectionModel("#96C0D3", "#639fbb", false, true));
        // Index 36 repeats both colors and flags of index 8, and index 37 below repeats the colors
        // of index 0 with the flags false, true rather than true, false.
        colorList.add(new TempColorSelectionModel("#A7C1EB", "#447ad4", false, true));
        colorList.add(new TempColorSelectionModel("#A0BBCC", "#386e90", false, true));

        // Indices 38 to 42 reuse the color pairs of indices 4, 3, 5, 7 and 1, each now with flags
        // false, true.
        colorList.add(new TempColorSelectionModel("#F0A6A4", "#d13936", false, true));
        colorList.add(new TempColorSelectionModel("#89A783", "#2e4729", false, true));
        colorList.add(new TempColorSelectionModel("#B2E59C", "#66bf3f", false, true));
        colorList.add(new TempColorSelectionModel("#FEB988", "#ef8a42", false, true));
        colorList.add(new TempColorSelectionModel("#B5A8B8", "#635666", false, true));

        colorList.add(new TempColorSelectionModel("#B6ADEE", "#8873fe", false, true));
        colorList.add(new TempColorSelectionModel("#A3A5D2", "#76789d", false, true));
        colorList.add(new TempColorSelectionModel("#F1CACA", "#ff6565", false, true));
        colorList.add(new TempColorSelectionModel("#96A2DD", "#202B63", false, true));
        colorList.add(new TempColorSelectionModel("#B8C9BA", "#6B896F", false, true));
        colorList.add(new TempColorSelectionModel("#82A0AA", "#132E37", false, true));
        colorList.add(new TempColorSelectionModel("#F6AA91", "#EB3B00", false, true));
        colorList.add(new TempColorSelectionModel("#7DE79C", "#1A9B40", false, true));
        colorList.add(new TempColorSelectionModel("#AACAD9", "#0092D6", false, true));
        colorList.add(new TempColorSelectionModel("#618EBC", "#122e4b", false, true));
        colorList.add(new TempColorSelectionModel("#AFAFBB", "#525254", false, true));

        colorList.add(new TempColorSelectionModel("#92CAD3", "#4A98A5", false, true));
        colorList.add(new TempColorSelectionModel("#A8A9D7", "#6667A7", false, true));
        colorList.add(new TempColorSelectionModel("#FFCD87", "#FEB042", false, true));
        colorList.add(new TempColorSelectionModel("#C1ADC0", "#676E78", false, true));
        colorList.add(new TempColorSelectionModel("#B49378", "#755337", false, true));

        colorList.add(new TempColorSelectionModel("#DFACC3", "#ad7990", false, true));
        colorList.add(new TempColorSelectionModel("#A9E2AD", "#6daa71", false, true));
        colorList.add(new TempColorSelectionModel("#DEA1E7", "#bc75f0", false, true));
        colorList.add(new TempColorSelectionModel("#F4C393", "#f29841", false, true));
        colorList.add(new TempColorSelectionModel("#A2B9ED", "#5a86e9", false, true));
        colorList.add(new TempColorSelectionModel("#DEB9E4", "#a970b3", false, true));
        colorList.add(new TempColorSelectionModel("#D9D8A4", "#a3a26f", false, true));
        colorList.add(new TempColorSelectionModel("#BC90C0", "#d863e5", false, true));
        colorList.add(new TempColorSelectionModel("#9FE1E2", "#34a1a3", false, true));
        colorList.add(new TempColorSelectionModel("#E5B5B2", "#ba7571", false, true));
        colorList.add(new TempColorSelectionModel("#C3BE79", "#7d7732", false, true));
        colorList.add(new TempColorSelectionModel("#9F9BD6", "#544f96", false, true));
        colorList.add(new TempColorSelectionModel("#89C0B4", "#038c6d", false, true));
        colorList.add(new TempColorSelectionModel("#94CEE0", "#29a7ce", false, true));
        colorList.add(new TempColorSelectionModel("#A4BCD4", "#446a8f", false, true));
        colorList.add(new TempColorSelectionModel("#909EAE", "#6b8fb9", false, true));

        colorList.add(new TempColorSelectionModel("#BA8F8F", "#7d3232", false, true));
        colorList.add(new TempColorSelectionModel("#C1CCA6", "#5c6b35", false, true));
        colorList.add(new TempColorSelectionModel("#A6ABB1", "#4e535b", false, true));

        // The list is handed over as is, with no copy or unmodifiable wrapper, so the caller owns
        // it.
        return colorList;

    }


}
