/*
 * Holds static int arrays of identifiers together with named int positions into them, so code can
 * read slot K of array attrsNN through attrsNNIndexK instead of a bare number. Nothing is computed
 * at run time beyond the array and field initializers, and the abstract class has only static
 * members, so it is used through its statics rather than instances. Every non-empty array lists
 * its values in strictly ascending order, and the index fields depend on that exact order:
 * inserting, removing or reordering a value shifts every later slot, and each index field past
 * that point must change with it.
 */
package app.ids2;

// Each attrsNNIndexK field is the position K inside the attribute array attrsNN.
public abstract class ResourceIds {

    /**
     * Fields with no initializer, such as this one, take the int default 0 and so name the first
     * slot. attrs01 holds 29 values, so valid positions run 0 to 28. Positions such as 4, 5 and 6
     * exist in the array but have no named field, so reading them needs either a new field or a
     * literal.
     */
    public static int attrs01Index0;
    public static int attrs01Index1 = 1;
    public static int attrs01Index2 = 2;
    public static int attrs01Index3 = 3;
    public static int attrs01Index7 = 7;
    public static int attrs01Index9 = 9;
    public static int attrs01Index10 = 10;
    public static int attrs01Index12 = 12;
    public static int attrs01Index13 = 13;
    public static int attrs01Index14 = 14;
    public static int attrs01Index15 = 15;
    public static int attrs01Index17 = 17;
    public static int attrs01Index20 = 20;
    public static int attrs01Index22 = 22;
    public static int attrs01Index25 = 25;
    public static int attrs01Index26 = 26;
    public static int attrs01Index27 = 27;
    /**
     * Position 28 is the last slot of attrs01; a field with a larger number would make
     * attrs01[field] throw ArrayIndexOutOfBoundsException.
     */
    public static int attrs01Index28 = 28;

    /**
     * attrs02, attrs03 and attrs14 each hold one value, so Index0 is their only valid position.
     */
    public static int attrs02Index0;

    public static int attrs03Index0;

    public static int attrs05Index0;
    /**
     * attrs05 has six values but no field for position 1, so its named positions are 0 and 2
     * through 5.
     */
    public static int attrs05Index2 = 2;
    public static int attrs05Index3 = 3;
    public static int attrs05Index4 = 4;
    public static int attrs05Index5 = 5;

    public static int attrs07Index0;
    public static int attrs07Index1 = 1;
    public static int attrs07Index2 = 2;
    public static int attrs07Index3 = 3;
    public static int attrs07Index4 = 4;
    public static int attrs07Index5 = 5;
    public static int attrs07Index6 = 6;
    public static int attrs07Index7 = 7;

    /**
     * attrs09 has four values and fields only for positions 1 to 3; its slot 0 is reached only by
     * a literal.
     */
    public static int attrs09Index1 = 1;
    public static int attrs09Index2 = 2;
    public static int attrs09Index3 = 3;

    public static int attrs10Index0;
    public static int attrs10Index1 = 1;
    public static int attrs10Index2 = 2;
    public static int attrs10Index3 = 3;

    public static int attrs11Index0;
    public static int attrs11Index1 = 1;
    public static int attrs11Index2 = 2;
    public static int attrs11Index3 = 3;
    public static int attrs11Index4 = 4;
    public static int attrs11Index5 = 5;
    public static int attrs11Index6 = 6;

    /**
     * attrs12 holds 22 values at positions 0 to 21, yet its fields start at 1 and stop at 19,
     * skipping 0, 16, 17, 20 and 21.
     */
    public static int attrs12Index1 = 1;
    public static int attrs12Index2 = 2;
    public static int attrs12Index3 = 3;
    public static int attrs12Index4 = 4;
    public static int attrs12Index5 = 5;
    public static int attrs12Index6 = 6;
    public static int attrs12Index7 = 7;
    public static int attrs12Index8 = 8;
    public static int attrs12Index9 = 9;
    public static int attrs12Index10 = 10;
    public static int attrs12Index11 = 11;
    public static int attrs12Index12 = 12;
    public static int attrs12Index13 = 13;
    public static int attrs12Index14 = 14;
    public static int attrs12Index15 = 15;
    public static int attrs12Index18 = 18;
    public static int attrs12Index19 = 19;

    public static int attrs13Index0;
    public static int attrs13Index1 = 1;
    /**
     * attrs13 is the longest array, with 127 values at positions 0 to 126. Its fields cover only
     * 0, 1, 86 and the closing run 116 to 126, and attrs13Index126 is the last valid slot.
     */
    public static int attrs13Index86 = 86;
    public static int attrs13Index116 = 116;
    public static int attrs13Index117 = 117;
    public static int attrs13Index118 = 118;
    public static int attrs13Index119 = 119;
    public static int attrs13Index120 = 120;
    public static int attrs13Index121 = 121;
    public static int attrs13Index122 = 122;
    public static int attrs13Index123 = 123;
    public static int attrs13Index124 = 124;
    public static int attrs13Index125 = 125;
    public static int attrs13Index126 = 126;

    public static int attrs14Index0;

    public static int attrs15Index0;
    public static int attrs15Index1 = 1;
    public static int attrs15Index2 = 2;
    public static int attrs15Index3 = 3;

    public static int attrs16Index0;
    public static int attrs16Index1 = 1;
    public static int attrs16Index2 = 2;
    public static int attrs16Index3 = 3;

    public static int attrs18Index0;
    public static int attrs18Index1 = 1;
    public static int attrs18Index2 = 2;
    public static int attrs18Index3 = 3;
    public static int attrs18Index4 = 4;
    public static int attrs18Index5 = 5;
    public static int attrs18Index6 = 6;
    public static int attrs18Index7 = 7;
    /**
     * attrs18 has nine values and every position 0 to 8 is named, so attrs18Index8 is its last
     * slot.
     */
    public static int attrs18Index8 = 8;

    public static int attrs20Index0;
    public static int attrs20Index1 = 1;

    public static int attrs21Index0;
    public static int attrs21Index1 = 1;
    public static int attrs21Index2 = 2;
    public static int attrs21Index3 = 3;
    public static int attrs21Index4 = 4;
    public static int attrs21Index5 = 5;

    public static int attrs22Index0;
    public static int attrs22Index1 = 1;
    public static int attrs22Index2 = 2;
    public static int attrs22Index3 = 3;
    public static int attrs22Index4 = 4;
    public static int attrs22Index5 = 5;
    public static int attrs22Index6 = 6;
    public static int attrs22Index7 = 7;
    public static int attrs22Index8 = 8;
    public static int attrs22Index9 = 9;
    public static int attrs22Index10 = 10;
    public static int attrs22Index11 = 11;
    public static int attrs22Index12 = 12;
    public static int attrs22Index13 = 13;
    public static int attrs22Index14 = 14;
    public static int attrs22Index15 = 15;
    public static int attrs22Index16 = 16;
    public static int attrs22Index17 = 17;
    public static int attrs22Index18 = 18;
    public static int attrs22Index19 = 19;
    public static int attrs22Index20 = 20;
    public static int attrs22Index21 = 21;
    /**
     * Position 22 is the last of the 23 slots in attrs22; every position 0 to 22 has a field.
     */
    public static int attrs22Index22 = 22;

    /**
     * attrs23 has nine values at positions 0 to 8, and only positions 1, 5, 7 and 8 are named.
     */
    public static int attrs23Index1 = 1;
    public static int attrs23Index5 = 5;
    public static int attrs23Index7 = 7;
    public static int attrs23Index8 = 8;

    public static int attrs24Index0;
    public static int attrs24Index2 = 2;

    public static int attrs26Index0;
    public static int attrs26Index1 = 1;

    public static int attrs27Index0;
    public static int attrs27Index1 = 1;
    public static int attrs27Index2 = 2;
    public static int attrs27Index3 = 3;
    public static int attrs27Index4 = 4;
    public static int attrs27Index5 = 5;
    public static int attrs27Index6 = 6;
    public static int attrs27Index7 = 7;
    public static int attrs27Index8 = 8;
    public static int attrs27Index9 = 9;
    public static int attrs27Index10 = 10;
    public static int attrs27Index11 = 11;
    public static int attrs27Index12 = 12;
    public static int attrs27Index13 = 13;
    public static int attrs27Index14 = 14;
    public static int attrs27Index15 = 15;
    /**
     * attrs27 holds 17 values, and all positions 0 to 16 are named.
     */
    public static int attrs27Index16 = 16;

    public static int attrs28Index0;
    public static int attrs28Index1 = 1;
    public static int attrs28Index2 = 2;
    public static int attrs28Index3 = 3;
    public static int attrs28Index4 = 4;

    public static int attrs30Index0;
    public static int attrs30Index1 = 1;
    public static int attrs30Index2 = 2;
    public static int attrs30Index10 = 10;
    public static int attrs30Index11 = 11;
    public static int attrs30Index12 = 12;
    public static int attrs30Index13 = 13;
    public static int attrs30Index14 = 14;
    /**
     * attrs30 holds 16 values; positions 3 to 9 have no field, so its named slots are 0 to 2 and
     * 10 to 15.
     */
    public static int attrs30Index15 = 15;

    public static int attrs31Index0;
    /**
     * attrs31 holds 30 values. Its fields cover 0 and 2 through 29, leaving position 1 unnamed,
     * and attrs31Index29 is the last slot.
     */
    public static int attrs31Index2 = 2;
    public static int attrs31Index3 = 3;
    public static int attrs31Index4 = 4;
    public static int attrs31Index5 = 5;
    public static int attrs31Index6 = 6;
    public static int attrs31Index7 = 7;
    public static int attrs31Index8 = 8;
    public static int attrs31Index9 = 9;
    public static int attrs31Index10 = 10;
    public static int attrs31Index11 = 11;
    public static int attrs31Index12 = 12;
    public static int attrs31Index13 = 13;
    public static int attrs31Index14 = 14;
    public static int attrs31Index15 = 15;
    public static int attrs31Index16 = 16;
    public static int attrs31Index17 = 17;
    public static int attrs31Index18 = 18;
    public static int attrs31Index19 = 19;
    public static int attrs31Index20 = 20;
    public static int attrs31Index21 = 21;
    public static int attrs31Index22 = 22;
    public static int attrs31Index23 = 23;
    public static int attrs31Index24 = 24;
    public static int attrs31Index25 = 25;
    public static int attrs31Index26 = 26;
    public static int attrs31Index27 = 27;
    public static int attrs31Index28 = 28;
    public static int attrs31Index29 = 29;

    public static int attrs32Index0;
    /**
     * attrs32 has five values, and only the first and last, positions 0 and 4, are named.
     */
    public static int attrs32Index4 = 4;

    public static int attrs33Index0;
    public static int attrs33Index1 = 1;
    public static int attrs33Index2 = 2;

    public static int attrs34Index0;
    public static int attrs34Index1 = 1;
    /**
     * attrs34 has three values, all named by positions 0, 1 and 2.
     */
    public static int attrs34Index2 = 2;

    /**
     * A lookup reads array[indexField]: attrs01[attrs01Index2] gives the value at position 2,
     * which is 2130968639, the third entry below. The same value can sit at different positions in
     * different arrays, so an index field is only meaningful with the array in its own name. For
     * example, 2130968716 is attrs01[attrs01Index3] but attrs31[attrs31Index5].
     */
    public static int[] attrs01 = new int[] {2130968637, 2130968638, 2130968639, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968734, 2130968747, 2130968748, 2130968772, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968833, 2130968836, 2130968926, 2130969006, 2130969037, 2130969040, 2130969041, 2130969100, 2130969103, 2130969149, 2130969158};
    public static int[] attrs02 = new int[] {16842931};
    public static int[] attrs03 = new int[] {16843071};
    /**
     * attrs04 and attrs08 are empty, so they have no valid position at all, and any index into
     * them throws ArrayIndexOutOfBoundsException.
     */
    public static int[] attrs04 = new int[0];
    /**
     * attrs05 starts with the same two values as attrs01, so positions 0 and 1 agree between them,
     * but later values drift apart: 2130968816 is attrs05[attrs05Index3] here and
     * attrs01[attrs01Index13] there.
     */
    public static int[] attrs05 = new int[] {2130968637, 2130968638, 2130968691, 2130968816, 2130969103, 2130969158};
    /**
     * attrs06, like attrs17, attrs19, attrs25 and attrs29, has no index fields in this class.
     */
    public static int[] attrs06 = new int[] {2130968774, 2130968834};
    public static int[] attrs07 = new int[] {16842994, 2130968658, 2130968659, 2130968915, 2130968916, 2130968961, 2130969080, 2130969081};
    public static int[] attrs08 = new int[0];
    public static int[] attrs09 = new int[] {16843033, 2130969093, 2130969147, 2130969148};
    public static int[] attrs10 = new int[] {16843074, 2130969144, 2130969145, 2130969146};
    public static int[] attrs11 = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * attrs12 begins with the same value as attrs11. Its entries at positions 16, 17, 20 and 21
     * reappear as the last four values of attrs30, at positions 12 to 15 there, which
     * attrs30Index12 to attrs30Index15 name.
     */
    public static int[] attrs12 = new int[] {16842804, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968756, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968764, 2130968773, 2130968780, 2130968801, 2130968810, 2130968840, 2130968910, 2130969113, 2130969130};
    public static int[] attrs13 = new int[] {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968630, 2130968649, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968661, 2130968662, 2130968679, 2130968680, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968705, 2130968723, 2130968744, 2130968745, 2130968746, 2130968749, 2130968751, 2130968766, 2130968767, 2130968769, 2130968770, 2130968771, 2130968818, 2130968828, 2130968911, 2130968912, 2130968913, 2130968914, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130969023, 2130969024, 2130969025, 2130969036, 2130969038, 2130969048, 2130969049, 2130969050, 2130969051, 2130969070, 2130969071, 2130969072, 2130969073, 2130969085, 2130969086, 2130969107, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969127, 2130969128, 2130969159, 2130969160, 2130969161, 2130969162, 2130969180, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203};
    public static int[] attrs14 = new int[] {2130968618};
    public static int[] attrs15 = new int[] {16843016, 2130968676, 2130968677, 2130968678};
    public static int[] attrs16 = new int[] {16843015, 2130968656, 2130968663, 2130968664};
    public static int[] attrs17 = new int[] {2130968626, 2130968627, 2130968642, 2130968694, 2130968760, 2130968813, 2130969084, 2130969140};
    public static int[] attrs18 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130968748, 2130968750, 2130968933, 2130969077};
    public static int[] attrs19 = new int[] {16842931, 16842996, 16842997, 16843137};
    public static int[] attrs20 = new int[] {16843436, 16843437};
    public static int[] attrs21 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * attrs22 has 23 values, and five of the six values of attrs21 reappear here at later
     * positions. For instance, 16842766 is attrs21[attrs21Index0] but sits at position 1 in
     * attrs22, read through attrs22Index1.
     */
    public static int[] attrs22 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968612, 2130968620, 2130968715, 2130968821, 2130968822, 2130969009, 2130969076, 2130969163};
    public static int[] attrs23 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969039, 2130969098};
    public static int[] attrs24 = new int[] {16843126, 16843465, 2130969017};
    public static int[] attrs25 = new int[] {2130969096};
    public static int[] attrs26 = new int[] {2130969019, 2130969022};
    public static int[] attrs27 = new int[] {16842970, 16843039, 16843296, 16843364, 2130968690, 2130968706, 2130968739, 2130968814, 2130968823, 2130968841, 2130969045, 2130969046, 2130969068, 2130969069, 2130969099, 2130969104, 2130969186};
    public static int[] attrs28 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969037};
    public static int[] attrs29 = new int[] {16843044, 16843045, 16843074, 2130969079, 2130969087, 2130969105, 2130969106, 2130969108, 2130969141, 2130969142, 2130969143, 2130969167, 2130969168, 2130969169};
    public static int[] attrs30 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968801, 2130968810, 2130969113, 2130969130};
    public static int[] attrs31 = new int[] {16842927, 16843072, 2130968657, 2130968692, 2130968693, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968926, 2130968927, 2130968929, 2130968934, 2130969004, 2130969005, 2130969037, 2130969100, 2130969101, 2130969102, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157};
    public static int[] attrs32 = new int[] {16842752, 16842970, 2130969020, 2130969021, 2130969139};
    public static int[] attrs33 = new int[] {16842964, 2130968640, 2130968641};
    /**
     * attrs34 starts with 16842960, the value held at position 1 of attrs21 and position 2 of
     * attrs22.
     */
    public static int[] attrs34 = new int[] {16842960, 16842994, 16842995};
}
