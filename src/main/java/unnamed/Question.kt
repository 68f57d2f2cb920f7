package unnamed

/** A question of "Calcul mental": its text, its right answer and the answers offered, the right one among them. */
class Question(
    @JvmField val text: String,
    @JvmField val answer: String,
    @JvmField val choices: List<String>,
)

object QuestionFactory {
    /** A question that offers the [decoys] and the [answer], shuffled. */
    @JvmStatic
    fun create(text: String, decoys: Set<String>, answer: String) = Question(text, answer, (decoys + answer).shuffled())
}

/** The kind of question of "Calcul mental" (CalculMode in the app's signatures); [id] is passed with each answer, [label] is its button. */
enum class Topic(@JvmField val id: String, @JvmField val label: String) {
    ADDITIONS("additions", "Additions"),
    SUBTRACTIONS("soustractions", "Soustractions"),
    MULTIPLICATION("multiplication", "Multiplication"),
    DIVISION("division", "Division"),
    TEMPS("horaires", "Horaires"),
    METEO("facteur-de-base", "Facteur de base"),
    SURFACES("pourcentages", "Pourcentages"),
    VOLUMES("proportionnalite", "Proportionnalité"),
}
