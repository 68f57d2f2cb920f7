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

/** The kind of question of "Calcul mental" (CalculMode in the app's signatures); [id] is passed with each answer. */
enum class Topic(@JvmField val id: String) {
    ADDITIONS("additions"),
    SUBTRACTIONS("soustractions"),
    MULTIPLICATION("multiplication"),
    DIVISION("division"),
    TEMPS("horaires"),
    METEO("facteur-de-base"),
    SURFACES("pourcentages"),
    VOLUMES("proportionnalite"),
}
