/*
 * Holds fixed French quiz data and builds multiple-choice answer sets for a count. buildChoices
 * turns counts into labels through one IndexMapper built from a plural word. It takes wrong
 * options first from a value pool and then from counts just above and below the correct one, and
 * returns the correct label with a shuffled option list. The static initializer fills units and
 * sections once, at class load, before any caller can read them.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class FrenchNounTables {

    /**
     * Five UnitDefinition entries, each with a singular, a plural, an empty string and two integer
     * lists, fixed at class load.
     */
    public static final List units;

    /**
     * Three ResultGroup entries, each with a label, a list of counts and a DispatchingLambda of
     * kind 9, 10 or 11.
     */
    public static final List sections;

    /**
     * Returns the label for {@code correctCount} and a shuffled list holding it and up to three
     * other labels, taken first from {@code valuePool} and then from counts around it.
     */
    public static final Pair buildChoices(int correctCount, String plural, List valuePool) {
        // The same mapper labels the correct count and every wrong option, so all options are
        // built the same way.
        IndexMapper countPlural = new IndexMapper(plural, 1);
        String countPluralValue = (String)countPlural.invoke(correctCount);
        LinkedHashSet chosen = new LinkedHashSet();
        ArrayList candidates = new ArrayList();

        // Keeps pool values that are positive and differ from the correct count; with correct 3
        // and pool [2, 3, 4, 5, 6, 8], this leaves [2, 4, 5, 6, 8].
        Iterator iterator = valuePool.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            int number = ((Number) value).intValue();
            if (number > 0 && number != correctCount) {
                candidates.add(value);
            }
        }

        int size = candidates.size();
        int index = 0;
        while (index < size) {
            Object value = candidates.get(index);
            index++;
            int number = ((Number) value).intValue();
            // Takes at most three wrong options; with the candidates above, the labels for 2, 4
            // and 5 are taken and 6 and 8 are passed over, while equal labels collapse to one in
            // the set.
            if (chosen.size() < 3) {
                chosen.add(countPlural.invoke(number));
            }
        }

        // Tops up from counts at distances 1, 2, 3 and so on above and below the answer, skipping
        // counts below 1; with correct 1 and an empty pool, this gives 2, 3 and 4.
        for(int i = 1; chosen.size() < 3; ++i) {
            int higher = correctCount + i;
            if (higher > 0 && higher != correctCount) {
                chosen.add(countPlural.invoke(higher));
            }

            int lower = correctCount - i;
            if (chosen.size() < 3 && lower > 0 && lower != correctCount) {
                chosen.add(countPlural.invoke(lower));
            }
        }

        // The correct label is added last; if a wrong option already has the same label, the set
        // keeps one copy, so the list has at most four entries.
        List shuffled = CollectionsKt.toMutableList(CollectionsKt.toList(SetsKt.plus(chosen, countPluralValue)));
        Collections.shuffle(shuffled);
        return new Pair(countPluralValue, shuffled);
    }

    static {
        UnitDefinition[] definitions = new UnitDefinition[5];
        definitions[0] = new UnitDefinition("kg de pommes", "kg de pommes", "",
                CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 8}), CollectionsKt.listOf(new Integer[]{2, 3, 4}));
        definitions[1] = new UnitDefinition("cahier", "cahiers", "",
                CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 7}), CollectionsKt.listOf(new Integer[]{2, 3, 4, 5}));
        definitions[2] = new UnitDefinition("heure", "heures", "",
                CollectionsKt.listOf(new Integer[]{2, 3, 4, 5}), CollectionsKt.listOf(new Integer[]{60, 80, 90, 100, 120}));
        definitions[3] = new UnitDefinition("baguette", "baguettes", "",
                CollectionsKt.listOf(new Integer[]{2, 4, 5, 6, 8}), CollectionsKt.listOf(new Integer[]{1, 2}));
        definitions[4] = new UnitDefinition("billet", "billets", "",
                CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6}), CollectionsKt.listOf(new Integer[]{6, 8, 9, 12, 15}));
        units = CollectionsKt.listOf(definitions);
        ResultGroup[] groups = new ResultGroup[3];
        groups[0] = new ResultGroup("", CollectionsKt.listOf(new Integer[]{20, 40, 50, 60, 80, 100, 120, 200, 300, 400}), new DispatchingLambda(9, (byte) 0));
        groups[1] = new ResultGroup("", CollectionsKt.listOf(new Integer[]{20, 40, 60, 80, 100, 200, 300, 400, 500}), new DispatchingLambda(10, (byte) 0));
        groups[2] = new ResultGroup("pages", CollectionsKt.listOf(new Integer[]{40, 80, 100, 120, 160, 200, 300, 400}), new DispatchingLambda(11, (byte) 0));
        sections = CollectionsKt.listOf(groups);
    }
}
