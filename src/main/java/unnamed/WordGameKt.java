/*
 * Runs a word-building exercise in which a French word, split into prefix, root and suffix, is put
 * back together to match a shown definition. forgeWord is the entry point: it starts a session
 * over the fixed word list at FACILE, wraps the session's current entry together with onSubmit in
 * a WordGameState, and passes both to a lambda shown inside GameScreen. definitionText,
 * showAssembledWord and pieceList draw the definition, the pieces chosen so far and a titled set
 * of clickable pieces, while nonEmptyParts turns an entry into its non-empty pieces. Each drawing
 * method builds flags from changed, then either draws or calls composer.Q(), and then stores a
 * lambda holding its own arguments in the scope from composer.r() when that scope is non-null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * In every entry the whole word is exactly prefix + root + suffix, for example DESOBEISSANCE = DES
 * + OBEISS + ANCE. Each of the nine FACILE entries leaves either the prefix or the suffix empty,
 * and every MOYEN and DIFFICILE entry fills all three parts, so nonEmptyParts yields two pieces
 * for easy words and three otherwise.
 */
public abstract class WordGameKt {

    // Each entry: difficulty, whole word, prefix, root, suffix, definition.
    public static final List<WordEntry> words = CollectionsKt.listOf(new WordEntry[]{
        // -- FACILE ---------------------------------------------------------
        new WordEntry(Difficulty.FACILE, "REFAIRE", "RE", "FAIRE", "", "Faire une nouvelle fois."),
        new WordEntry(Difficulty.FACILE, "DEFAIRE", "DE", "FAIRE", "", "Annuler ou démonter ce qui a été fait."),
        new WordEntry(Difficulty.FACILE, "INCORRECT", "IN", "CORRECT", "", "Qui ne respecte pas les règles ou la politesse."),
        new WordEntry(Difficulty.FACILE, "PREVOIR", "PRE", "VOIR", "", "Penser à l'avance à ce qui va arriver."),
        new WordEntry(Difficulty.FACILE, "SURVOLER", "SUR", "VOLER", "", "Voler au-dessus de quelque chose."),
        new WordEntry(Difficulty.FACILE, "CHAUFFAGE", "", "CHAUFF", "AGE", "Système produisant de la chaleur."),
        new WordEntry(Difficulty.FACILE, "LAVABLE", "", "LAV", "ABLE", "Qui peut être nettoyé à l'eau."),
        new WordEntry(Difficulty.FACILE, "DENTISTE", "", "DENT", "ISTE", "Professionnel qui soigne les dents."),
        new WordEntry(Difficulty.FACILE, "JARDINIER", "", "JARDIN", "IER", "Personne qui cultive et entretient les plantes."),
        // -- MOYEN ----------------------------------------------------------
        new WordEntry(Difficulty.MOYEN, "IMPOSSIBLE", "IM", "POSS", "IBLE", "Qui ne peut absolument pas se réaliser."),
        new WordEntry(Difficulty.MOYEN, "MALHEUREUX", "MAL", "HEUR", "EUX", "Qui manque de chance ou éprouve de la peine."),
        new WordEntry(Difficulty.MOYEN, "ILLISIBLE", "IL", "LIS", "IBLE", "Qu'il est impossible de déchiffrer ou lire."),
        new WordEntry(Difficulty.MOYEN, "INSUPPORTABLE", "IN", "SUPPORT", "ABLE", "Qu'on ne peut pas endurer plus longtemps."),
        new WordEntry(Difficulty.MOYEN, "SURCHAUFFER", "SUR", "CHAUFF", "ER", "Chauffer à une température excessive."),
        new WordEntry(Difficulty.MOYEN, "TRANSFORMER", "TRANS", "FORM", "ER", "Changer la forme ou la nature d'un objet."),
        new WordEntry(Difficulty.MOYEN, "DEPLACEMENT", "DE", "PLACE", "MENT", "Action de changer de lieu ou position."),
        new WordEntry(Difficulty.MOYEN, "RECHARGEMENT", "RE", "CHARGE", "MENT", "Action d'alimenter à nouveau en énergie."),
        new WordEntry(Difficulty.MOYEN, "INCROYABLE", "IN", "CROY", "ABLE", "Qui dépasse ce que l'on peut imaginer."),
        // -- DIFFICILE ------------------------------------------------------
        new WordEntry(Difficulty.DIFFICILE, "EXTRAORDINAIRE", "EXTRA", "ORDIN", "AIRE", "Qui sort totalement du commun ou de l'ordinaire."),
        new WordEntry(Difficulty.DIFFICILE, "IRRESPONSABLE", "IR", "RESPONS", "ABLE", "Qui n'assume pas ses devoirs ni ses actes."),
        new WordEntry(Difficulty.DIFFICILE, "INCOMPREHENSIBLE", "IN", "COMPREHENS", "IBLE", "Qu'on ne peut pas comprendre logiquement."),
        new WordEntry(Difficulty.DIFFICILE, "DESOBEISSANCE", "DES", "OBEISS", "ANCE", "Refus conscient de se soumettre à un ordre."),
        new WordEntry(Difficulty.DIFFICILE, "INCONTESTABLE", "IN", "CONTEST", "ABLE", "Qu'on ne peut pas remettre en doute."),
        new WordEntry(Difficulty.DIFFICILE, "INCOMMENSURABLE", "IN", "COMMENSUR", "ABLE", "Tellement immense qu'il ne peut être mesuré."),
        new WordEntry(Difficulty.DIFFICILE, "DESHYDRATATION", "DES", "HYDRAT", "ATION", "Perte excessive d'eau dans un organisme."),
        new WordEntry(Difficulty.DIFFICILE, "INTERNATIONAL", "INTER", "NATION", "AL", "Qui concerne plusieurs nations du monde.")
    });

    public static final void definitionText(String definition, pt0 composer, int changed) {
        composer.W(-1338451779);
        // Bit 4 or bit 2 records the result of composer.f(definition); with changed 0 and f false,
        // flags is 2, so flags & 3 equals 2 and the second argument to N is false.
        int flags = changed | (composer.f(definition) ? 4 : 2);
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            String title = xs1.l("Définition : ", definition);
            s13 typographyLocal = me3.a;
            oa3 titleStyle = ((ke3) composer.j(typographyLocal)).j;
            cq0 titleWeight = cq0.l;
            s13 colorsLocal = xx.a;
            long titleColor = ((vx) composer.j(colorsLocal)).q;
            st1 modifier = st1.a;
            x93.b(title, fh3.G(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572912, 131000);
            oa3 hintStyle = ((ke3) composer.j(typographyLocal)).l;
            long hintColor = ((vx) composer.j(colorsLocal)).s;
            x93.b("Assemble le préfixe, le radical et le suffixe :", fh3.G(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 54, 131064);
        } else {
            // The drawing steps are skipped and only composer.Q() runs.
            composer.Q();
        }
        // This step runs on both branches, so the lambda is stored whether or not anything was
        // drawn; it captures changed rather than the computed flags.
        vk2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRestartLambda(definition, changed, 1);
        }
    }

    public static final void forgeWord(List list, Function2 onSubmit, Function0 onBack, pt0 composer, int changed) {
        // getClass() throws NullPointerException when onBack is null, which happens before
        // composer is used.
        onBack.getClass();
        composer.W(1145126224);
        int flags;
        // The list's bits in changed are 2 and 4; when neither is set, bit 8 picks composer.h over
        // composer.f, and the result adds 4 or 2, so changed 0 with f true gives flags 4.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.f(list) : composer.h(list)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // onSubmit uses bits 32/16 and onBack uses bits 256/128, and each is checked only when
        // changed carries neither of its bits.
        if ((changed & 48) == 0) {
            flags |= composer.h(onSubmit) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(onBack) ? 256 : 128;
        }
        // 147 is 128|16|2|1, so the test equals 146 only when bits 2, 16 and 128 are set and bit 1
        // is clear; changed 0 with all three checks false gives flags 146, which passes false as
        // N's second argument.
        if (composer.N(flags & 1, (flags & 147) != 146)) {
            composer.S();
            // This applies only when bit 1 of changed is set and composer.x() is false.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            }
            composer.q();
            Object rememberedSelector = composer.K();
            hx2 empty = v00.a;
            // The selector is built only when composer.K() returns v00.a; otherwise whatever K()
            // returned is used, so rememberSession gets the same InvokableCache object after the
            // first build.
            if (rememberedSelector == empty) {
                rememberedSelector = new InvokableCache(25);
                composer.f0(rememberedSelector);
            }
            Function1 selector = (Function1) rememberedSelector;
            // flags & 14 keeps only the list's bits (2, 4, 8), and 3456 adds 2048|1024|256|128 for
            // the other arguments; every session starts at Difficulty.FACILE.
            QuizScreenParams forgeResult = GameSessions.rememberSession(list, words, Difficulty.FACILE, selector, composer, flags & 14 | 3456);
            Difficulty difficulty = (Difficulty) forgeResult.difficulty;
            int attempts = forgeResult.round;
            WordEntry entry = (WordEntry) forgeResult.current();
            // The non-short-circuit | makes all three checks run on each call and in this order,
            // even after the first one returns true.
            boolean stateChanged = composer.d(difficulty.ordinal()) | composer.d(attempts) | composer.f(entry);
            Object rememberedHandler = composer.K();
            // Rebuild the submit handler whenever the current word changes.
            if (stateChanged || rememberedHandler == empty) {
                // current() is read again here rather than reusing entry.
                rememberedHandler = new WordGameState((WordEntry) forgeResult.current(), onSubmit);
                composer.f0(rememberedHandler);
            }
            WordGameState submitHandler = (WordGameState) rememberedHandler;
            // (flags >> 3) & 112 moves onBack's bits 128/256 down to 16/32, so an onBack flag of
            // 256 is passed on as 32; 390 adds 256|128|4|2.
            GameScreenKt.GameScreen("Forge un mot", onBack, pm.M(866419818, new QuizComposableLambda(0, forgeResult, submitHandler), composer), composer, ((flags >> 3) & 112) | 390);
        } else {
            composer.Q();
        }
        vk2 scope = composer.r();
        if (scope != null) {
            // The lambda receives the caller's changed, not flags, together with the three
            // arguments.
            scope.d = new ScreenRestartLambda(list, onSubmit, onBack, changed, 1);
        }
    }

    /**
     * Shows the chosen pieces joined into one word inside a box set up by the steps before the
     * branch, or a hint line while list is empty.
     */
    public static final void showAssembledWord(List list, pt0 composer, int changed) {
        composer.W(1831392051);
        int flags = changed | (composer.f(list) ? 4 : 2);
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            vt1 sizedModifier = qy2.b(qy2.a, 90.0f);
            s13 colorsLocal = xx.a;
            vt1 boxModifier = fh3.D(pm.v(sizedModifier, ((vx) composer.j(colorsLocal)).r, wo2.a(12.0f)), 12.0f);
            ms1 measurePolicy = ym.d(zp2.m, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            fc2 localMap = composer.l();
            vt1 materializedModifier = fs1.N(composer, boxModifier);
            p00.c.getClass();
            composer.Y();
            if (composer.S) {
                composer.k(pg1.Y);
            } else {
                composer.i0();
            }
            aw0.K(f21.r, composer, measurePolicy);
            aw0.K(f21.q, composer, localMap);
            // Boxes the composite key hash as an Integer for aw0.K.
            Integer keyHash = compositeKeyHash;
            aw0.K(f21.s, composer, keyHash);
            aw0.J(composer);
            aw0.K(f21.p, composer, materializedModifier);
            // Both branches call V with a different key and end with p(false), and the shared
            // p(true) follows after either branch.
            if (list.isEmpty()) {
                composer.V(-1403009705);
                oa3 hintStyle = ((ke3) composer.j(me3.a)).k;
                x93.b("Touche les pièces pour assembler le mot...", null, ((vx) composer.j(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 131066);
                composer.p(false);
            } else {
                composer.V(-1402774415);
                // The empty separator, prefix and postfix, together with limit -1 (no limit), make
                // ["RE", "FAIRE"] read "REFAIRE"; the "..." text is used only when a limit is hit,
                // which -1 rules out.
                String assembledWord = CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
                long fontSize = ft0.B(28);
                cq0 wordWeight = cq0.n;
                x93.b(assembledWord, null, ((vx) composer.j(colorsLocal)).a, fontSize, wordWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 262058);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        vk2 scope = composer.r();
        if (scope != null) {
            // Only list and changed are captured.
            scope.d = new ListRestartLambda(list, changed, 0);
        }
    }

    /**
     * Shows the title above the parts in list, and PartsComposableLambda gets list, onPartClick
     * and enabled.
     */
    public static final void pieceList(String title, List list, boolean enabled, Function1 onPartClick, pt0 composer, int changed) {
        composer.W(-1395557514);
        // Only list (32/16) and onPartClick (2048/1024) are checked; title and enabled count only
        // through bits already set in changed.
        int flags = changed | (composer.f(list) ? 32 : 16) | (composer.h(onPartClick) ? 2048 : 1024);
        // 1171 is 1024|128|16|2|1, and bits 2 and 128 can come only from changed, so the test
        // equals 1170 only when the caller set them, both checks returned false and bit 1 is
        // clear.
        if (composer.N(flags & 1, (flags & 1171) != 1170)) {
            oa3 titleStyle = ((ke3) composer.j(me3.a)).m;
            x93.b(title, fh3.G(st1.a, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 131068);
            y8.h(null, new gi(8.0f, true, new m3(5)), new gi(8.0f, true, new m3(5)), null, 0, 0, pm.M(-1200540239, new PartsComposableLambda(0, list, onPartClick, enabled), composer), composer, 1573296, 57);
        } else {
            composer.Q();
        }
        vk2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestartLambda(title, list, enabled, onPartClick, changed, 1);
        }
    }

    /**
     * Keeps the order prefix, root, suffix, turning each empty part into null before listOfNotNull gets
     * the array. A null part throws NullPointerException at length().
     */
    public static final List nonEmptyParts(WordEntry wordEntry) {
        String prefix = wordEntry.prefix;
        // suffixPart starts as null and takes the suffix only when it is non-empty, which has the
        // same effect as the null-out used for prefix and root.
        String suffixPart = null;
        if (prefix.length() <= 0) {
            prefix = null;
        }
        String root = wordEntry.root;
        if (root.length() <= 0) {
            root = null;
        }
        String suffix = wordEntry.suffix;
        if (suffix.length() > 0) {
            suffixPart = suffix;
        }
        // CHAUFFAGE gives [CHAUFF, AGE], IMPOSSIBLE gives [IM, POSS, IBLE], and an entry with all
        // three parts empty gives an empty list.
        return CollectionsKt.listOfNotNull(new String[]{prefix, root, suffixPart});
    }
}
