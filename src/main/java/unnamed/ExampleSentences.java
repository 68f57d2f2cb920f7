package unnamed;

import java.util.List;

/**
 * Holds only static data; being abstract, it cannot be instantiated directly.
 */
public abstract class ExampleSentences {

    /**
     * Each Sentence takes a difficulty, the full text, its segments, one label per segment and a
     * list of indices. The three lists have the same length and line up by position: the label at
     * index i names the segment at index i. Here the indices always run from 0 to n-1 in ascending
     * order. Segments are consecutive pieces of the text in reading order and keep its casing, so
     * "le renard" stays lowercase after the comma. Commas and the final period belong to no
     * segment. For example, "Hier, Paul a offert un beau livre à sa soeur." splits into five
     * segments, with "Hier" labelled "C.C. de temps" and "à sa soeur" labelled "COI", so its index
     * list is 0 to 4. Entries are grouped by difficulty, four each, in the order FACILE, MOYEN,
     * DIFFICILE. Labels come from a small set of exact spellings, such as "C.C. de manière" and
     * "Attribut du sujet", repeated character for character across entries.
     */
    public static final List<Sentence> EXAMPLES = CollectionsUtil.listOf(
                // Niveau débutant (Phrases Simples : S-V-O)
                new Sentence(
                        Difficulty2.FACILE,
                    "Le chat noir attrape une petite souris.",
                    CollectionsUtil.listOf("Le chat noir", "attrape", "une petite souris"),
                    CollectionsUtil.listOf("Sujet",      "Verbe",    "COD"),
                    CollectionsUtil.listOf(0, 1, 2)
                ),

                new Sentence(
                        Difficulty2.FACILE,
                    "Les enfants mangent un délicieux gâteau.",
                    CollectionsUtil.listOf("Les enfants", "mangent", "un délicieux gâteau"),
                    CollectionsUtil.listOf("Sujet",      "Verbe",     "COD"),
                    CollectionsUtil.listOf(0, 1, 2)
                ),

                new Sentence(
                        Difficulty2.FACILE,
                    "Le maître explique la nouvelle leçon.",
                    CollectionsUtil.listOf("Le maître", "explique", "la nouvelle leçon"),
                    CollectionsUtil.listOf("Sujet",    "Verbe",      "COD"),
                    CollectionsUtil.listOf(0, 1, 2)
                ),

                new Sentence(
                        Difficulty2.FACILE,
                    "Juliette dessine une grande maison.",
                    CollectionsUtil.listOf("Juliette", "dessine", "une grande maison"),
                    CollectionsUtil.listOf("Sujet",    "Verbe",     "COD"),
                    CollectionsUtil.listOf(0, 1, 2)
                ),

                // Niveau intermédiaire (COI et Compléments de Manière/Lieu)
                new Sentence(
                        Difficulty2.MOYEN,
                    "Hier, Paul a offert un beau livre à sa soeur.",
                    CollectionsUtil.listOf(
                        "Hier", "Paul", "a offert", "un beau livre", "à sa soeur"
                    ),
                    CollectionsUtil.listOf(
                        "C.C. de temps", "Sujet", "Verbe", "COD", "COI"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3, 4)
                ),

                new Sentence(
                        Difficulty2.MOYEN,
                    "Dans la forêt, le renard guette les oiseaux avec patience.",
                    CollectionsUtil.listOf(
                        "Dans la forêt", "le renard", "guette",
                        "les oiseaux",   "avec patience"
                    ),
                    CollectionsUtil.listOf(
                        "C.C. de lieu", "Sujet", "Verbe",
                        "COD",         "C.C. de manière"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3, 4)
                ),

                new Sentence(
                        Difficulty2.MOYEN,
                    "Chaque matin, les élèves écoutent le professeur avec attention.",
                    CollectionsUtil.listOf(
                        "Chaque matin", "les élèves", "écoutent",
                        "le professeur", "avec attention"
                    ),
                    CollectionsUtil.listOf(
                        "C.C. de temps", "Sujet", "Verbe",
                        "COD",         "C.C. de manière"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3, 4)
                ),

                new Sentence(
                        Difficulty2.MOYEN,
                    "L'astronome observe les étoiles depuis son observatoire.",
                    CollectionsUtil.listOf(
                        "L'astronome",     "observe",
                        "les étoiles",     "depuis son observatoire"
                    ),
                    CollectionsUtil.listOf(
                        "Sujet",      "Verbe",
                        "COD",       "C.C. de lieu"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3)
                ),

                // Niveau avancé (Attribut du sujet et Verbes d'état)
                new Sentence(
                        Difficulty2.DIFFICILE,
                    "Ce grand voyageur semble très fatigué ce soir.",
                    CollectionsUtil.listOf(
                        "Ce grand voyageur",  "semble",
                        "très fatigué",       "ce soir"
                    ),
                    CollectionsUtil.listOf(
                        "Sujet",         "Verbe d'état",
                        "Attribut du sujet", "C.C. de temps"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3)
                ),

                new Sentence(
                        Difficulty2.DIFFICILE,
                    "La Terre reste une planète fragile en raison des pollutions.",
                    CollectionsUtil.listOf(
                        "La Terre",           "reste",
                        "une planète fragile","en raison des pollutions"
                    ),
                    CollectionsUtil.listOf(
                        "Sujet",         "Verbe d'état",
                        "Attribut du sujet", "C.C. de cause"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3)
                ),

                new Sentence(
                        Difficulty2.DIFFICILE,
                    "Le jeune athlète devient rapidement le champion de la région.",
                    CollectionsUtil.listOf(
                        "Le jeune athlète",  "devient",
                        "rapidement",       "le champion de la région"
                    ),
                    CollectionsUtil.listOf(
                        "Sujet",         "Verbe d'état",
                        "C.C. de manière","Attribut du sujet"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3)
                ),

                new Sentence(
                        Difficulty2.DIFFICILE,
                    "Grâce à son travail, Marie paraît confiante avant l'épreuve.",
                    CollectionsUtil.listOf(
                        "Grâce à son travail","Marie",
                        "paraît",            "confiante",
                        "avant l'épreuve"
                    ),
                    CollectionsUtil.listOf(
                        "C.C. de cause",     "Sujet",
                        "Verbe d'état",      "Attribut du sujet",
                        "C.C. de temps"
                    ),
                    CollectionsUtil.listOf(0, 1, 2, 3, 4)
                )
        );
}
