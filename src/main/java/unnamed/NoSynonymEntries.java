/*
 * Holds a French word bank for a hangman-and-synonyms game and the UI functions that draw it.
 * HangmanScreen builds a session over the bank through GameSessions.rememberSession, keeps a
 * HangmanState for the current difficulty, round and card, and passes both to GameScreen.
 * WordLetters, ClueDetails, GameStatus and ChoiceItem draw the letters, the clue buttons, the
 * error counter and a set of choices. Every function uses the same steps: it folds comparisons of
 * its arguments into a dirty bitmask, runs its body only when that mask allows it and otherwise
 * calls composer.Q(), and at the end gives the scope from composer.r() an object that repeats the
 * call with the same arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class NoSynonymEntries {

    /**
     * Holds 43 cards in three runs: 14 FACILE, then 15 MOYEN, then 14 DIFFICILE. Each answer is
     * uppercase and unaccented, and each card also carries a French clue phrase and a synonym.
     */
    public static final List<SynonymCard> words;

    static {
        SynonymDifficulty easy = SynonymDifficulty.FACILE;
        SynonymDifficulty medium = SynonymDifficulty.MOYEN;
        SynonymDifficulty hard = SynonymDifficulty.DIFFICILE;
        // The cards are built once, when the class is initialised, and HangmanScreen hands this
        // list to GameSessions.rememberSession.
        words = CollectionsKt.listOf(new SynonymCard[] {
            new SynonymCard(easy, "CHAT", "F\u00e9lin agile et joueur", "matou"),
            new SynonymCard(easy, "PAIN", "Aliment de base du boulanger", "baguette"),
            new SynonymCard(easy, "LUNE", "Astre \u00e9clairant la nuit", "satellite"),
            new SynonymCard(easy, "EAU", "Liquide indispensable \u00e0 la vie", "onde"),
            new SynonymCard(easy, "ROSE", "Fleur parfum\u00e9e dot\u00e9e d'\u00e9pines", "\u00e9glantine"),
            new SynonymCard(easy, "LIVRE", "Ouvrage compos\u00e9 de pages imprim\u00e9es", "manuel"),
            new SynonymCard(easy, "ECOLE", "Lieu o\u00f9 les \u00e9l\u00e8ves apprennent", "institution"),
            new SynonymCard(easy, "ARBRE", "Grand v\u00e9g\u00e9tal avec un tronc en bois", "feuillu"),
            new SynonymCard(easy, "PLUIE", "Gouttes d'eau tombant du ciel", "averse"),
            new SynonymCard(easy, "TRAIN", "Moyen de transport sur rails", "convoi"),
            new SynonymCard(easy, "TABLE", "Meuble plat sur quatre pieds", "bureau"),
            new SynonymCard(easy, "CHIEN", "Animal domestique fid\u00e8le", "canid\u00e9"),
            new SynonymCard(easy, "PORT", "Lieu d'amarrage des bateaux", "havre"),
            new SynonymCard(easy, "ROCHE", "Bloc min\u00e9ral solide et lourd", "pierre"),
            new SynonymCard(medium, "MAISON", "Lieu o\u00f9 habite une famille", "demeure"),
            new SynonymCard(medium, "JARDIN", "Espace ext\u00e9rieur vert et fleuri", "verger"),
            new SynonymCard(medium, "SOLEIL", "\u00c9toile centrale de notre syst\u00e8me", "astre"),
            new SynonymCard(medium, "FLEUVE", "Grand cours d'eau se jetant dans la mer", "rivi\u00e8re"),
            new SynonymCard(medium, "MONTAGNE", "Grand relief naturel de la Terre", "sommet"),
            new SynonymCard(medium, "OISEAU", "Animal vert\u00e9br\u00e9 couvert de plumes", "volatile"),
            new SynonymCard(medium, "FORET", "Vaste \u00e9tendue couverte d'arbres", "bois"),
            new SynonymCard(medium, "NUAGE", "Masse visible de vapeur d'eau", "brume"),
            new SynonymCard(medium, "VOITURE", "V\u00e9hicule terrestre \u00e0 moteur", "automobile"),
            new SynonymCard(medium, "CRAYON", "Outil pour \u00e9crire ou dessiner", "fusain"),
            new SynonymCard(medium, "CAHIER", "Support d'\u00e9criture reli\u00e9", "carnet"),
            new SynonymCard(medium, "PLANETE", "Corps c\u00e9leste gravitant autour d'une \u00e9toile", "orbe"),
            new SynonymCard(medium, "DESERT", "Vaste zone aride et presque d\u00e9serte", "erg"),
            new SynonymCard(medium, "ETOILE", "Corps c\u00e9leste produisant sa propre lumi\u00e8re", "soleil"),
            new SynonymCard(medium, "SCIENCE", "Ensemble coh\u00e9rent de connaissances", "discipline"),
            new SynonymCard(hard, "ASTRONOME", "Scientifique qui observe le cosmos", "astrophysicien"),
            new SynonymCard(hard, "ORDINATEUR", "Machine de calcul et de traitement d'information", "calculateur"),
            new SynonymCard(hard, "REVOLUTION", "Changement politique ou social majeur", "soul\u00e8vement"),
            new SynonymCard(hard, "GEOGRAPHIE", "\u00c9tude des paysages et territoires de la Terre", "cartographie"),
            new SynonymCard(hard, "EXPERIENCE", "Test scientifique visant \u00e0 v\u00e9rifier une hypoth\u00e8se", "essai"),
            new SynonymCard(hard, "DICTIONNAIRE", "Ouvrage de r\u00e9f\u00e9rence r\u00e9pertoriant les mots", "lexique"),
            new SynonymCard(hard, "ATMOSPHERE", "Enveloppe gazeuse entourant la Terre", "air"),
            new SynonymCard(hard, "BIODIVERSITE", "Diversit\u00e9 des esp\u00e8ces vivantes dans un milieu", "faune et flore"),
            new SynonymCard(hard, "ELECTRICITE", "Forme d'\u00e9nergie li\u00e9e aux charges \u00e9lectriques", "courant"),
            new SynonymCard(hard, "REPUBLIQUE", "R\u00e9gime politique o\u00f9 le pouvoir n'est pas h\u00e9r\u00e9ditaire", "d\u00e9mocratie"),
            new SynonymCard(hard, "RESPONSABLE", "Qui assume les cons\u00e9quences de ses actes", "conscient"),
            new SynonymCard(hard, "CONTINENT", "Tr\u00e8s vaste \u00e9tendue de terre \u00e9merg\u00e9e", "territoire"),
            new SynonymCard(hard, "LITTERATURE", "Ensemble des \u0153uvres \u00e9crites artistiques", "belles-lettres"),
            new SynonymCard(hard, "LABORATOIRE", "Lieu \u00e9quip\u00e9 pour les recherches scientifiques", "officine")
        });
    }

    /**
     * Lays its four arguments out in a flowing layout with 5.0 spacing on both axes, and the ub2
     * content lambda receives them as they are.
     */
    public static final void ChoiceItem(final Set choices, final String label, final boolean selected, final Function1 onClick, pt0 composer, int $changed) {
        composer.W(-230681221);
        // Each argument fills a slot of the mask with one of two bits: the higher bit when the
        // composer reports a difference, the lower one otherwise. For example, label gives 32 or
        // 16.
        int $changed2 = $changed | (composer.f(choices) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.g(selected) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // 1171 is bit 0 plus the low bit of every slot (2, 16, 128, 1024). The body is skipped
        // only when the result is exactly 1170, meaning all four arguments reported no change and
        // bit 0 is clear.
        if (composer.N($changed2 & 1, ($changed2 & 1171) != 1170)) {
            gi horizontalSpacing = new gi(5.0F, true, new m3(5));
            gi verticalSpacing = new gi(5.0F, true, new m3(5));
            y8.h(qy2.a, horizontalSpacing, verticalSpacing, null, 0, 0, pm.M(-35663946, new ub2(choices, label, selected, onClick), composer), composer, 1573302, 56);
        } else {
            composer.Q();
        }
        // A null scope means there is nothing to register. Otherwise the bp0 object stores the
        // original $changed, not $changed2, together with all four arguments.
        vk2 scope = composer.r();
        if (scope != null) {
            scope.d = new bp0(choices, label, selected, onClick, $changed, 5);
        }
    }

    /**
     * Draws a character list as a row, one text per element, and each element must be a Character.
     * '_' entries are drawn as placeholders in a separate theme colour.
     */
    public static final void WordLetters(final ArrayList word, pt0 composer, int $changed) {
        composer.W(819864457);
        int $dirty = $changed | (composer.f(word) ? 4 : 2);
        if (composer.N($dirty & 1, ($dirty & 3) != 2)) {
            dl0 rowModifier = qy2.a;
            // A slot value of 4 means composer.f saw a new word. In that case the q9 block is
            // rebuilt and stored with f0, and it is also rebuilt when the cached slot still holds
            // the v00.a sentinel.
            boolean wordChanged = ($dirty & 14) == 4;
            Object semanticsBlock = composer.K();
            if (wordChanged || semanticsBlock == v00.a) {
                semanticsBlock = new q9(2, word);
                composer.f0(semanticsBlock);
            }
            vt1 spaced = xu2.a(rowModifier, false, (Function1) semanticsBlock);
            hp2 centeringPolicy = gp2.a(ii.d, zp2.r, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            fc2 compositionLocalMap = composer.l();
            vt1 materialized = fs1.N(composer, spaced);
            p00.c.getClass();
            composer.Y();
            // When composer.S is set, a new layout node is built from the pg1.Y factory; otherwise
            // the current one is reused. After this, the four aw0.K calls write the row policy,
            // the local map, the key hash and the modifier into it.
            if (composer.S) {
                composer.k(pg1.Y);
            } else {
                composer.i0();
            }
            aw0.K(f21.r, composer, centeringPolicy);
            aw0.K(f21.q, composer, compositionLocalMap);
            Integer hashKey = compositeKeyHash;
            aw0.K(f21.s, composer, hashKey);
            aw0.J(composer);
            aw0.K(f21.p, composer, materialized);
            composer.V(-1200648549);
            int size = word.size();
            int index = 0;
            while (index < size) {
                Object letter = word.get(index);
                index++;
                char letter2 = (Character) letter;
                String character = letter2 == '_' ? "_" : String.valueOf(letter2);
                long fontSize = ft0.B(28);
                cq0 shape = cq0.n;
                long color;
                // placeholders and revealed letters use different theme colours
                if (letter2 == '_') {
                    composer.V(1686018496);
                    color = ((vx) composer.j(xx.a)).s;
                } else {
                    composer.V(1686020023);
                    color = ((vx) composer.j(xx.a)).a;
                }
                composer.p(false);
                x93.b(character, fh3.F(st1.a, 3.0F, 0.0F, 2), color, fontSize, shape, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 262056);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        vk2 scope = composer.r();
        if (scope != null) {
            scope.d = new nj2($changed, 24, word);
        }
    }

    /**
     * Builds the game screen. The session tracks the word list, difficulty and round, and a
     * HangmanState is rebuilt for each new card, level or round.
     */
    public static final void HangmanScreen(final List wordList, final Function2 content, final Function0 onDismiss, pt0 composer, int $changed) {
        // getClass() makes a null onDismiss fail right here, before any composer call.
        onDismiss.getClass();
        composer.W(-933339046);
        int $dirty;
        // A slot is computed only when the caller left it at zero. For wordList, bit 8 of $changed
        // picks composer.h over composer.f for the comparison.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(wordList) : composer.h(wordList)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.h(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // Skipped only when the bits 2, 16 and 128 are all set and bit 0 is clear, meaning
        // wordList, content and onDismiss all reported no change.
        if (composer.N($dirty & 1, ($dirty & 147) != 146)) {
            composer.S();
            if (($changed & 1) != 0 && !composer.x()) {
                composer.Q();
            }
            composer.q();
            Object remembered = composer.K();
            hx2 empty = v00.a;
            // The picker function is created the first time only, while the slot still holds the
            // v00.a sentinel, and the same instance is reused on every later pass.
            if (remembered == empty) {
                remembered = new oy1(29);
                composer.f0(remembered);
            }
            Function1 wordPicker = (Function1) remembered;
            // The session starts at FACILE and draws its cards from the static words list through
            // the remembered picker.
            QuizScreenParams session = GameSessions.rememberSession(wordList, NoSynonymEntries.words, SynonymDifficulty.FACILE, wordPicker, composer, ($dirty & 14) | 3456);
            SynonymDifficulty level = (SynonymDifficulty) session.difficulty;
            int round = session.round;
            SynonymCard synonymCard = (SynonymCard) session.current();
            // The bitwise OR runs all three comparisons every time. If any one of them reports a
            // change, a new HangmanState replaces the stored one, so progress resets for each new
            // card.
            boolean changed = composer.d(level.ordinal()) | composer.d(round) | composer.f(synonymCard);
            Object remembered2 = composer.K();
            if (changed || remembered2 == empty) {
                remembered2 = new HangmanState((SynonymCard) session.current(), content);
                composer.f0(remembered2);
            }
            HangmanState hangmanState = (HangmanState) remembered2;
            // ($dirty >> 3) & 112 moves onDismiss's slot bits, 128 or 256, to 16 or 32. That is
            // the slot of GameScreen's second argument.
            GameScreenKt.GameScreen("Le pendu & synonymes", onDismiss, pm.M(1409343476, new QuizComposableLambda(3, session, hangmanState), composer), composer, (($dirty >> 3) & 112) | 390);
        } else {
            composer.Q();
        }
        vk2 scope = composer.r();
        if (scope != null) {
            scope.d = new yo0(wordList, content, onDismiss, $changed, 4);
        }
    }

    /**
     * Draws two 44-high buttons in a row that call onHint and onSynonym. Below the row, it shows
     * card.hint when indice is true and card.synonym when synonyme is true.
     */
    public static final void ClueDetails(final SynonymCard card, final boolean indice, final boolean synonyme, final Function0 onHint, final Function0 onSynonym, pt0 composer, int $changed) {
        composer.W(-1166224653);
        int $dirty = $changed | (composer.f(card) ? 4 : 2) | (composer.g(indice) ? 32 : 16) | (composer.g(synonyme) ? 256 : 128) | (composer.h(onHint) ? 2048 : 1024)
                | (composer.h(onSynonym) ? 16384 : 8192);
        // 9363 adds the slot bit 8192 for onSynonym to the mask pattern used with four arguments,
        // so all five arguments must report no change for the body to be skipped.
        if (composer.N($dirty & 1, ($dirty & 9363) != 9362)) {
            hp2 centeringPolicy = gp2.a(new gi(8.0F, true, new m3(5)), zp2.r, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            fc2 compositionLocalMap = composer.l();
            st1 baseModifier = st1.a;
            vt1 materialized = fs1.N(composer, baseModifier);
            p00.c.getClass();
            composer.Y();
            if (composer.S) {
                composer.k(pg1.Y);
            } else {
                composer.i0();
            }
            aw0.K(f21.r, composer, centeringPolicy);
            aw0.K(f21.q, composer, compositionLocalMap);
            Integer hashKey = compositeKeyHash;
            aw0.K(f21.s, composer, hashKey);
            aw0.J(composer);
            aw0.K(f21.p, composer, materialized);
            vt1 modifierWidthHeight = qy2.a(baseModifier, Float.NaN, 44.0F);
            b82 buttonDefaults = ro.a;
            s13 colorSchemeLocal = xx.a;
            x70.G(onHint, modifierWidthHeight, false, null, ro.d((vx) composer.j(colorSchemeLocal)), null, null, null, rd3.g, composer, (($dirty >> 9) & 14) | 0x30000030, 492);
            x70.G(onSynonym, qy2.a(baseModifier, Float.NaN, 44.0F), false, null, ro.d((vx) composer.j(colorSchemeLocal)), null, null, null, rd3.h, composer, (($dirty >> 12) & 14) | 0x30000030, 492);
            // This closes the row node before the two clue texts, so they are emitted after the
            // row and not inside it.
            composer.p(true);
            if (indice) {
                composer.V(-1007609963);
                String str = "Indice : ".concat(card.hint);
                oa3 textStyle = ((ke3) composer.j(me3.a)).k;
                long color = ((vx) composer.j(colorSchemeLocal)).j;
                x93.b(str, fh3.G(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 131064);
                composer.p(false);
            } else {
                // The empty branch still opens and closes a group under its own key, so the
                // composer sees a group in both cases.
                composer.V(-1007394513);
                composer.p(false);
            }
            if (synonyme) {
                composer.V(-1007355856);
                String str2 = xs1.l("Synonyme : ", card.synonym);
                oa3 textStyle2 = ((ke3) composer.j(me3.a)).k;
                long color2 = ((vx) composer.j(colorSchemeLocal)).j;
                x93.b(str2, fh3.G(baseModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 48, 131064);
                composer.p(false);
            } else {
                composer.V(-1007135601);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        vk2 scope = composer.r();
        if (scope != null) {
            scope.d = new vb2(card, indice, synonyme, onHint, onSynonym, $changed);
        }
    }

    /**
     * Shows an error counter out of 7, then a 110-size rounded box holding a message that depends
     * on the outcome.
     */
    public static final void GameStatus(final int errors, final boolean won, final boolean lost, final String word, pt0 composer, int $changed) {
        composer.W(1395325052);
        int $dirty = $changed | (composer.d(errors) ? 4 : 2) | (composer.g(won) ? 32 : 16) | (composer.g(lost) ? 256 : 128) | (composer.f(word) ? 2048 : 1024);
        if (composer.N($dirty & 1, ($dirty & 1171) != 1170)) {
            String str = xs1.j(errors, "Erreurs : ", " / 7");
            oa3 textStyle = ((ke3) composer.j(me3.a)).h;
            cq0 weight = cq0.n;
            long counterColor;
            // From 5 errors on, the counter uses a fixed colour value; below 5 it uses the theme
            // field q.
            if (errors >= 5) {
                composer.V(877586957);
                composer.p(false);
                counterColor = k12.f(4293870660L);
            } else {
                composer.V(877588517);
                counterColor = ((vx) composer.j(xx.a)).q;
                composer.p(false);
            }
            st1 baseModifier = st1.a;
            x93.b(str, fh3.G(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), counterColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 131000);
            vt1 modifierSize = qy2.e(baseModifier, 110.0F);
            long backgroundColor;
            // A lost game gets a fixed background colour; otherwise the theme field r is used, and
            // the 12.0 rounded shape is applied in both cases.
            if (lost) {
                composer.V(877593965);
                composer.p(false);
                backgroundColor = k12.f(4294898418L);
            } else {
                composer.V(877595530);
                backgroundColor = ((vx) composer.j(xx.a)).r;
                composer.p(false);
            }
            vt1 background = pm.v(modifierSize, backgroundColor, wo2.a(12.0F));
            ms1 boxPolicy = ym.d(zp2.m, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            fc2 compositionLocalMap = composer.l();
            vt1 materialized = fs1.N(composer, background);
            p00.c.getClass();
            composer.Y();
            if (composer.S) {
                composer.k(pg1.Y);
            } else {
                composer.i0();
            }
            aw0.K(f21.r, composer, boxPolicy);
            aw0.K(f21.q, composer, compositionLocalMap);
            Integer hashKey = compositeKeyHash;
            aw0.K(f21.s, composer, hashKey);
            aw0.J(composer);
            aw0.K(f21.p, composer, materialized);
            // A loss is checked before a win. A loss shows the hidden word at size 15, and every
            // other case uses size 36. With neither flag set, the face depends on errors: 0 gives
            // 🙂, 1–2 gives 😐, 3–4 gives 😟 and 5 or more gives 😨. For example, 3 errors shows 😟.
            x93.b(lost ? "Perdu !\nLe mot était :\n".concat(word) : won ? "Gagné ! 🏆" : errors == 0 ? "🙂" : errors <= 2 ? "😐" : errors <= 4 ? "😟" : "😨", null, 0L, ft0.B(lost ? 15 : 36), weight, 0L, new y63(3), 0L, 0, false, 0, 0, null, composer, 1572864, 261038);
            composer.p(true);
        } else {
            composer.Q();
        }
        vk2 scope = composer.r();
        if (scope != null) {
            scope.d = new sb2(errors, won, lost, word, $changed);
        }
    }
}
