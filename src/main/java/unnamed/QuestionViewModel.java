/*
 * Builds multiple-choice quiz questions for the active topic and difficulty and publishes them
 * through LazyCache-backed state. generateQuestion reads currentTopic and difficulty. Each topic
 * branch then picks ranges or value tables by difficulty, draws random values, computes the
 * correct answer and turns nearby wrong values into decoy strings. The ADDITIONS to METEO branches
 * build the question through QuestionFactory.create. SURFACES and VOLUMES get their answer and
 * options from FrenchNounTables.buildChoices and call the Question constructor. The question,
 * feedback and answered states are written only after a question is built, so a branch that throws
 * leaves them unchanged.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * État de l'écran et génération des questions selon le thème et la difficulté choisis.
 */
public final class QuestionViewModel {

    public final Function4 repository;

    /** Thème actif ; aucune question n'est générée tant qu'il vaut {@code null}. */
    public final LazyCache<Topic> currentTopic = new LazyCache<>(null);

    /** Difficulté active */
    public final LazyCache<Difficulty> difficulty = new LazyCache<>(Difficulty.FACILE);

    /**
     * Both counters start at zero, and generateQuestion neither reads nor changes them.
     */
    public final IntState correctCount = new IntState(0);
    public final IntState attempts = new IntState(0);

    /** Question courante ; {@code null} tant qu'aucune n'a été générée. */
    public final LazyCache<Question> generatedQuestion = new LazyCache<>(null);

    /** Remis à {@code null} à chaque nouvelle question. */
    public final LazyCache<String> feedback = new LazyCache<>(null);

    /** Remis à {@code false} à chaque nouvelle question. */
    public final LazyCache<Boolean> answered = new LazyCache<>(false);

    /**
     * Génère une nouvelle question pour le thème et la difficulté courants, puis la publie.
     */
    public void generateQuestion() {
        // Without a topic nothing is published and the question, feedback and answered states keep
        // their previous values.
        Topic topic = currentTopic.getValue();
        if (topic == null) return;
        // Every difficulty switch below covers FACILE, MOYEN and DIFFICILE. A null difficulty
        // would make those switches throw NullPointerException; the field starts at FACILE.
        Difficulty diff = difficulty.getValue();

        Question question;
        // Each case either assigns question or throws, so question is definitely assigned before
        // it is published.
        switch (topic) {
            case ADDITIONS:
            case SUBTRACTIONS: {
                Pair<Integer, Integer> amplitude;
                switch (diff) {
                    case FACILE:
                        // Subtraction ranges start higher because the subtrahend is later drawn
                        // from 1 up to the minuend; DIFFICILE uses 100 to 1000 for both topics.
                        amplitude = topic == Topic.ADDITIONS ? new Pair<>(1, 20) : new Pair<>(5, 20);
                        break;
                    case MOYEN:
                        amplitude = topic == Topic.ADDITIONS ? new Pair<>(10, 100) : new Pair<>(20, 100);
                        break;
                    case DIFFICILE:
                        amplitude = new Pair<>(100, 1000);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int low = amplitude.getFirst();
                int high = amplitude.getSecond();
                int a;
                int b;
                int correct;
                String text;
                if (topic == Topic.ADDITIONS) {
                    // IntRange is inclusive at both ends, so FACILE additions draw each term from
                    // 1 to 20 and sums run from 2 to 40.
                    a = RangesKt.random(new IntRange(low, high), Random.Default);
                    b = RangesKt.random(new IntRange(low, high), Random.Default);
                    correct = a + b;
                    text = a + " + " + b + " = ?";
                } else {
                    a = RangesKt.random(new IntRange(low, high), Random.Default);
                    // Drawing b from 1 to a keeps the result between 0 and a − 1; for example a =
                    // 12 gives b in 1..12 and answers 0 to 11.
                    b = RangesKt.random(new IntRange(1, a), Random.Default);
                    correct = a - b;
                    text = a + " \u2212 " + b + " = ?";
                }
                // leurres : un écart décimal, et un écart proche selon le niveau
                int delta = (diff == Difficulty.DIFFICILE) ? 10 : 1;
                // The offsets 10δ, −δ (−2δ for subtraction) and +δ are non-zero and distinct, so
                // the set holds three decoys that differ from the answer. An addition answer of 17
                // at FACILE gives 27, 16 and 18, while DIFFICILE with δ = 10 turns 517 into 617,
                // 507 and 527. A subtraction answer of 0 yields a negative decoy, −2.
                Set<String> choices = SetsKt.setOf(
                        String.valueOf(correct + delta * 10),
                        String.valueOf(topic == Topic.ADDITIONS ? correct - delta : correct - delta * 2),
                        String.valueOf(correct + delta)
                );
                // The correct answer is passed as its own string, separate from the three decoys.
                question = QuestionFactory.create(text, choices, String.valueOf(correct));
                break;
            }
            case MULTIPLICATION: {
                Pair<Integer, Integer> amplitude;
                switch (diff) {
                    case FACILE:
                        amplitude = new Pair<>(2, 6);
                        break;
                    case MOYEN:
                        amplitude = new Pair<>(2, 12);
                        break;
                    case DIFFICILE:
                        amplitude = new Pair<>(11, 25);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int low = amplitude.getFirst();
                int high = amplitude.getSecond();
                int a = RangesKt.random(new IntRange(low, high), Random.Default);
                int b = RangesKt.random(new IntRange(low, high), Random.Default);
                int correct = a * b;
                // Each offset is added to the product to form a decoy; when a is 2 the third
                // offset becomes 3 so it does not repeat the first one.
                List<Integer> decalages = CollectionsKt.listOf(
                        a,
                        -b,
                        (a == 2) ? 3 : 2,
                        -2,
                        a + 1,
                        -(b + 1),
                        10,
                        -10
                );
                // leurres positifs et distincts de la bonne réponse, mélangés puis limités à trois
                List<String> candidats = new ArrayList<>();
                for (int decalage : decalages) {
                    int candidate = correct + decalage;
                    // A candidate must be positive. With 2 × 2 = 4 the offsets give 6, 2, 7, 2, 7,
                    // 1, 14 and −6, so −6 is dropped, and the repeated 2 and 7 are merged in the
                    // next step.
                    if (candidate > 0 && candidate != correct) {
                        candidats.add(String.valueOf(candidate));
                    }
                }
                // The LinkedHashSet merges repeated strings before shuffling, so the decoys picked
                // are distinct. The positive offsets a, 2 or 3, a + 1 and 10 give at least three
                // different values for every a from 2 upward (a = 9 gives 9, 2, 10), so three
                // decoys are always available.
                Set<String> choices = CollectionsKt.toSet(
                        CollectionsKt.take(CollectionsKt.shuffled(new LinkedHashSet<>(candidats)), 3));
                question = QuestionFactory.create(a + " \u00D7 " + b + " = ?", choices, String.valueOf(correct));
                break;
            }
            case DIVISION: {
                List<Integer> table;
                switch (diff) {
                    case FACILE:
                        table = CollectionsKt.listOf(2, 6, 2, 6);
                        break;
                    case MOYEN:
                        table = CollectionsKt.listOf(2, 10, 2, 12);
                        break;
                    case DIFFICILE:
                        table = CollectionsKt.listOf(4, 15, 10, 25);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // divisorMin and divisorMax bound the divisor; quotientMin and quotientMax bound the
                // quotient.
                int divisorMin = table.get(0);
                int divisorMax = table.get(1);
                int quotientMin = table.get(2);
                int quotientMax = table.get(3);
                int divisor = RangesKt.random(new IntRange(divisorMin, divisorMax), Random.Default);
                int quotient = RangesKt.random(new IntRange(quotientMin, quotientMax), Random.Default);
                // Building the dividend as divisor × quotient makes the division exact; FACILE
                // with divisor 4 and quotient 5 asks 20 ÷ 4 and expects 5.
                int dividend = divisor * quotient;

                // The decoys quotient + 1, − 1 and + 2 are three distinct values, and the quotient
                // minimum of 2 keeps them at 1 or more; a quotient of 5 gives 6, 4 and 7.
                Set<String> choices = SetsKt.setOf(
                        String.valueOf(quotient + 1),
                        String.valueOf(quotient - 1),
                        String.valueOf(quotient + 2)
                );
                question = QuestionFactory.create(dividend + " \u00F7 " + divisor + " = ?", choices, String.valueOf(quotient));
                break;
            }
            case TEMPS: {
                List<Pair<Integer, String>> table;
                switch (diff) {
                    case FACILE:
                        table = CollectionsKt.listOf(
                                new Pair<>(15, "1/4 h"),
                                new Pair<>(30, "1/2 h"),
                                new Pair<>(45, "3/4 h"),
                                new Pair<>(60, "1 h")
                        );
                        break;
                    case MOYEN:
                        table = CollectionsKt.listOf(
                                new Pair<>(20, "1/3 h"),
                                new Pair<>(40, "2/3 h"),
                                new Pair<>(10, "1/6 h"),
                                new Pair<>(50, "5/6 h")
                        );
                        break;
                    case DIFFICILE:
                        table = CollectionsKt.listOf(
                                new Pair<>(5, "1/12 h"),
                                new Pair<>(25, "5/12 h"),
                                new Pair<>(35, "7/12 h"),
                                new Pair<>(55, "11/12 h")
                        );
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Each table pairs a minute count with the hour fraction shown in the prompt, and
                // one pair is drawn at random.
                Pair<Integer, String> entry = CollectionsKt.random(table, Random.Default);
                int minutes = entry.getFirst();
                String fraction = entry.getSecond();
                Set<String> choices = SetsKt.setOf(
                        minutes + 5 + " min",
                        minutes - 5 + " min",
                        minutes + 10 + " min"
                );
                question = QuestionFactory.create("Combien de minutes font " + fraction + " ?", choices, minutes + " min");
                break;
            }
            case METEO: {
                List<Integer> vitesses;
                switch (diff) {
                    case FACILE:
                        vitesses = CollectionsKt.listOf(60, 120, 180, 240, 300);
                        break;
                    case MOYEN:
                        vitesses = CollectionsKt.listOf(90, 150, 200, 240);
                        break;
                    case DIFFICILE:
                        vitesses = CollectionsKt.listOf(80, 100, 130, 160, 220);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int vitesse = CollectionsKt.random(vitesses, Random.Default);
                // Fb is 60 / V rounded to hundredths with Math.rint, which sends exact halves to
                // the even neighbour.
                double raw = 60.0 / vitesse;
                long fb = (long) Math.rint(raw * 100);
                // The text is rebuilt from integer parts, so no locale or floating-point
                // formatting is involved: V = 120 gives fb = 50 and "0.50".
                String exacte = (fb / 100) + "." + StringsKt.padStart(String.valueOf(fb % 100), 2, '0');
                // Trailing zeros and then a trailing dot are removed, so "0.50" becomes "0.5" and
                // V = 60 turns "1.00" into "1"; V = 90 keeps "0.67".
                exacte = StringsKt.trimEnd(StringsKt.trimEnd(exacte, '0'), '.');
                List<String> autres = new ArrayList<>();
                // Decoys come from a fixed list in its order, minus the exact value when it
                // matches, and the first three are kept. V = 100 (exact 0.6) gives 0.8, 0.45 and
                // 0.35, and V = 150 (exact 0.4) gives 0.8, 0.6 and 0.45.
                for (String c : SetsKt.setOf("0.8", "0.6", "0.45", "0.35", "0.15")) {
                    if (!Intrinsics.areEqual(c, exacte)) {
                        autres.add(c);
                    }
                }
                Set<String> choices = CollectionsKt.toSet(CollectionsKt.take(autres, 3));
                question = QuestionFactory.create("Facteur de base pour V = " + vitesse + " kt (Fb = 60/V) :", choices, exacte);
                break;
            }
            case SURFACES: {
                List<Integer> facteurs;
                switch (diff) {
                    case FACILE:
                        facteurs = CollectionsKt.listOf(10, 20, 25, 50, 75);
                        break;
                    case MOYEN:
                        facteurs = CollectionsKt.listOf(5, 10, 15, 20, 25, 30, 40, 60, 75, 80);
                        break;
                    case DIFFICILE:
                        facteurs = CollectionsKt.listOf(5, 12, 15, 35, 45, 65, 85);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                List<ResultGroup> groupes = FrenchNounTables.sections;
                List<Triple<ResultGroup, Integer, Integer>> candidats = new ArrayList<>();
                for (ResultGroup g : groupes) {
                    for (int facteur : facteurs) {
                        for (int residu : g.multiples) {
                            // A combination of group, factor and one of the group's multiples
                            // becomes a candidate only when their product is a multiple of 100, so
                            // the answer below is a whole number.
                            if ((facteur * residu) % 100 == 0) {
                                candidats.add(new Triple<>(g, facteur, residu));
                            }
                        }
                    }
                }

                // CollectionsKt.random throws NoSuchElementException when no combination passed
                // the filter.
                Triple<ResultGroup, Integer, Integer> reference = CollectionsKt.random(candidats, Random.Default);
                ResultGroup groupeRef = reference.getFirst();
                int residu = reference.getSecond();
                int facteur = reference.getThird();
                // The division is exact because of the filter: 25 and 80 give 2000 / 100 = 20.
                int reponseCount = (residu * facteur) / 100;

                // These numbers go to buildChoices together with the answer and the group name;
                // they are not checked here against the answer or for repeats.
                List<Integer> leurres = CollectionsKt.listOf(
                        facteur - reponseCount,
                        reponseCount * 10,
                        reponseCount / 10,
                        reponseCount + residu,
                        reponseCount + 5,
                        reponseCount + 10,
                        facteur / 10
                );
                // buildChoices returns the correct answer text first and the option list second,
                // and both feed the Question constructor directly instead of
                // QuestionFactory.create.
                Pair<String, List<String>> choices = FrenchNounTables.buildChoices(reponseCount, groupeRef.name, leurres);

                String correct = choices.getFirst();
                List<String> options = choices.getSecond();

                // The group's formatter receives the two drawn numbers, and its result is cast to
                // String for the prompt.
                question = new Question((String) groupeRef.formatter.invoke(residu, facteur), correct, options);
                break;
            }
            case VOLUMES: {
                List<UnitDefinition> unites = FrenchNounTables.units;
                // A unit definition is drawn first. Its counts supply the reference quantity, and
                // its quantities supply the counts in the prompt.
                UnitDefinition matiere = CollectionsKt.random(unites, Random.Default);
                List<Integer> refs;
                switch (diff) {
                    case FACILE:
                        // take keeps at most the first two counts; a shorter list is kept whole.
                        refs = CollectionsKt.take(matiere.counts, 2);
                        break;
                    case MOYEN:
                        refs = matiere.counts;
                        break;
                    case DIFFICILE:
                        refs = new ArrayList<>();
                        for (int c : matiere.counts) {
                            // Each count is raised by one and kept only if the result is above
                            // zero, which here means original counts of 0 or more.
                            if (c + 1 > 0) {
                                refs.add(c + 1);
                            }
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int refQte = CollectionsKt.random(refs, Random.Default);
                List<Integer> qtesRef = matiere.quantities;
                String matName = matiere.material;
                String singularName = matiere.singular;
                String pluralName = matiere.plural;
                int refCount = CollectionsKt.random(qtesRef, Random.Default);
                List<Integer> autresQtes = new ArrayList<>();
                for (int q : qtesRef) {
                    if (q != refCount) {
                        autresQtes.add(q);
                    }
                }
                // objectif is drawn from the quantities other than refCount, so it always differs
                // from refCount. If every quantity equals refCount the list is empty and random
                // throws NoSuchElementException.
                int objectif = CollectionsKt.random(autresQtes, Random.Default);
                // Both totals scale the same reference quantity. refCount 2, refQte 3 and objectif
                // 5 give 6 and 15, so the prompt states that 2 match 6, asks for 5, and expects
                // 15.
                int prixUnitaireRef = refCount * refQte;
                int prixUnitaireCible = objectif * refQte;
                // Counts of 2 or more take the plural name, while 0 and 1 take the singular.
                String monnaie = objectif >= 2 ? pluralName : singularName;
                String refMonnaie = refCount >= 2 ? pluralName : singularName;

                String question2 = (refCount + " " + refMonnaie + " correspondent à " + prixUnitaireRef + " " + matName + ". Combien pour " + objectif + " " + monnaie + " ?");

                // With the numbers above the decoys are 9, 18, 12, 18, 30 and 12; repeats are not
                // removed here.
                List<Integer> leurres = CollectionsKt.listOf(
                        prixUnitaireRef + objectif - refCount,
                        (objectif + 1) * refQte,
                        (objectif - 1) * refQte,
                        refQte + prixUnitaireCible,
                        prixUnitaireCible * 2,
                        refCount * prixUnitaireRef
                );

                Pair<String, List<String>> choices = FrenchNounTables.buildChoices(prixUnitaireCible, matName, leurres);
                String correct = choices.getFirst();
                List<String> options = choices.getSecond();
                question = new Question(question2, correct, options);
                break;
            }
            // Reached only for a Topic constant not handled above, and it throws before any state
            // is changed.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        // The state is published only after a question is fully built; the feedback is then cleared
        // and answered is set to false.
        generatedQuestion.setValue(question);
        feedback.setValue(null);
        answered.setValue(false);
    }

    /**
     * Field initializers run before this body, so every state already holds its starting value
     * when the repository is stored.
     */
    public QuestionViewModel(Function4 repository) {
        this.repository = repository;
    }
}
