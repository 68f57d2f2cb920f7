/*
 * Holds the fixed set of French sentence-analysis exercises as one static list, built when the
 * class is initialized. Each SyntaxExercise pairs an ExerciseDifficulty with an ordered list of
 * WordLabel entries and a short French description. Each WordLabel joins a sentence fragment to
 * the grammatical role string it should be tagged with. Joining the fragments in list order with
 * spaces gives the sentence, with no punctuation and only the first fragment capitalized. No code
 * here reads the list: callers take it straight from the static field, and the data is all the
 * behavior there is.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * The class is abstract and has only a static field, so it acts as a namespace, and nothing here
 * creates an instance of it. The list is exposed only through the List interface, and it is the
 * one shared object every reader gets. An exercise is added by writing it into the initializer
 * below, inside the block for its difficulty, and not by changing the list at runtime. The
 * description string is plain French prose shown beside the sentence; it does not have to mention
 * any of the labels.
 */
public abstract class SentenceExercises
{
	/**
	 * List of SyntaxExercise, filled once by the static initializer when the class is loaded.
	 * It holds 24 entries in a fixed order: eight FACILE, then eight MOYEN, then eight DIFFICILE,
	 * so a position in the list also tracks difficulty. Code that picks by index instead of by
	 * ExerciseDifficulty depends on this grouping, and an exercise added to the wrong block breaks
	 * it.
	 */
	public static final List<SyntaxExercise> exercises;

	/**
	 * Class initialization runs this block once, on first use of the class, and the JVM makes
	 * other threads wait until it finishes, so no reader ever sees a partly built list. Every
	 * exercise and label object is therefore created up front, whatever difficulty a caller later
	 * asks for. If building any entry throws, the error surfaces as a class initialization failure
	 * on first access. The whole list is then unavailable, not just the faulty exercise, and later
	 * accesses to the class fail as well.
	 */
	static
	{
		// Sentence shape differs by block. FACILE sentences have four or five labeled fragments
		// and all open with the subject. MOYEN and DIFFICILE sentences have five each and, except
		// the one about the scientist, open with a fronted complement or clause before the
		// subject. Labels are free strings, not an enum: "Verbe" appears exactly once per
		// exercise, and the subject is "GN sujet" in all but one ("Pronom sujet"). Labels such as
		// "CC opposition" or "Attribut du COD" occur once, so matching by text must keep exact
		// spelling, accents and "CC lieu / circonstance".
		exercises = CollectionsKt.listOf(new SyntaxExercise[]{
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Le jeune détective", "GN sujet"),
				new WordLabel("observe", "Verbe"),
				new WordLabel("les empreintes", "COD"),
				new WordLabel("avec une loupe", "CC moyen"),
			}), "Une enquête minutieuse sur les indices trouvés."),
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Mon grand-père", "GN sujet"),
				new WordLabel("arrose", "Verbe"),
				new WordLabel("ses tomates", "COD"),
				new WordLabel("dans le potager", "CC lieu"),
				new WordLabel("chaque matin", "CC temps"),
			}), "Une habitude quotidienne de jardinage au soleil."),
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("L'explorateur courageux", "GN sujet"),
				new WordLabel("écrit", "Verbe"),
				new WordLabel("une longue lettre", "COD"),
				new WordLabel("à sa famille", "COI"),
			}), "Des nouvelles envoyées depuis une terre lointaine."),
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Les hirondelles", "GN sujet"),
				new WordLabel("construisent", "Verbe"),
				new WordLabel("leur nid", "COD"),
				new WordLabel("sous le toit de la grange", "CC lieu"),
				new WordLabel("au début du printemps", "CC temps"),
			}), "Le retour des oiseaux migrateurs à la belle saison."),
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Le chat noir", "GN sujet"),
				new WordLabel("dort", "Verbe"),
				new WordLabel("paisiblement", "CC manière"),
				new WordLabel("sur le fauteuil du salon", "CC lieu"),
			}), "Un animal domestique qui fait une sieste tranquille."),
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("La maîtresse", "GN sujet"),
				new WordLabel("explique", "Verbe"),
				new WordLabel("la règle de grammaire", "COD"),
				new WordLabel("aux élèves attentifs", "COI"),
			}), "Un moment d'apprentissage en classe."),
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Nous", "Pronom sujet"),
				new WordLabel("admirons", "Verbe"),
				new WordLabel("le coucher de soleil", "COD"),
				new WordLabel("depuis la falaise", "CC lieu"),
			}), "Un spectacle naturel en bord de mer."),
			new SyntaxExercise(ExerciseDifficulty.FACILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Les enfants", "GN sujet"),
				new WordLabel("mangent", "Verbe"),
				new WordLabel("un délicieux goûter", "COD"),
				new WordLabel("dans la cour de récréation", "CC lieu"),
			}), "Une pause gourmande entre les cours."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Chaque matin", "CC temps"),
				new WordLabel("les élèves motivés", "GN sujet"),
				new WordLabel("écoutent", "Verbe"),
				new WordLabel("les consignes du professeur", "COD"),
				new WordLabel("avec une grande attention", "CC manière"),
			}), "Une attitude studieuse pour bien démarrer la journée."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Dans la clairière", "CC lieu"),
				new WordLabel("le vieux loup solitaire", "GN sujet"),
				new WordLabel("observe", "Verbe"),
				new WordLabel("les biches", "COD"),
				new WordLabel("avec prudence", "CC manière"),
			}), "Une scène de vie sauvage au cœur des bois."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Hier soir", "CC temps"),
				new WordLabel("notre équipe de basket", "GN sujet"),
				new WordLabel("a remporté", "Verbe"),
				new WordLabel("la finale régionale", "COD"),
				new WordLabel("avec un score serré", "CC manière"),
			}), "Une victoire sportive palpitante."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Malgré le froid glacial", "CC opposition"),
				new WordLabel("les randonneurs chevronnés", "GN sujet"),
				new WordLabel("ont atteint", "Verbe"),
				new WordLabel("le refuge de montagne", "COD"),
				new WordLabel("avant la tombée de la nuit", "CC temps"),
			}), "Une expédition en altitude couronnée de succès."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Le savant passionné", "GN sujet"),
				new WordLabel("présente", "Verbe"),
				new WordLabel("sa nouvelle théorie", "COD"),
				new WordLabel("aux autres chercheurs", "COI"),
				new WordLabel("lors du colloque annuel", "CC temps"),
			}), "Une communication scientifique importante."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Sur l'établi en bois", "CC lieu"),
				new WordLabel("l'artisan habile", "GN sujet"),
				new WordLabel("façonne", "Verbe"),
				new WordLabel("une magnifique poterie", "COD"),
				new WordLabel("avec des gestes précis", "CC manière"),
			}), "Le travail créatif d'un artisan traditionnel."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Après l'orage", "CC temps"),
				new WordLabel("un magnifique arc-en-ciel", "GN sujet"),
				new WordLabel("illuminait", "Verbe"),
				new WordLabel("le ciel assombri", "COD"),
				new WordLabel("au-dessus des collines", "CC lieu"),
			}), "La lumière après la tempête."),
			new SyntaxExercise(ExerciseDifficulty.MOYEN, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Pour son anniversaire", "CC but"),
				new WordLabel("ses amis d'enfance", "GN sujet"),
				new WordLabel("ont offert", "Verbe"),
				new WordLabel("une guitare acoustique", "COD"),
				new WordLabel("à Thomas", "COI"),
			}), "Un cadeau musical pour une occasion festive."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Bien qu'il pleuve abondamment", "Subordonnée de concession"),
				new WordLabel("les athlètes déterminés", "GN sujet"),
				new WordLabel("poursuivent", "Verbe"),
				new WordLabel("leur entraînement intensif", "COD"),
				new WordLabel("sur la piste extérieure", "CC lieu"),
			}), "Une séance de sport poursuivie malgré les intempéries."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Depuis plusieurs siècles", "CC temps"),
				new WordLabel("cette imposante forteresse", "GN sujet"),
				new WordLabel("domine", "Verbe"),
				new WordLabel("la vallée verdoyante", "COD"),
				new WordLabel("avec majesté", "CC manière"),
			}), "Un monument historique qui traverse le temps."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Grâce à ses efforts constants", "CC cause"),
				new WordLabel("la jeune pianiste virtuose", "GN sujet"),
				new WordLabel("interprète", "Verbe"),
				new WordLabel("un concerto difficile", "COD"),
				new WordLabel("devant un public conquis", "CC lieu"),
			}), "Une performance artistique remarquable en concert."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Dans le laboratoire moderne", "CC lieu"),
				new WordLabel("l'équipe de biologistes", "GN sujet"),
				new WordLabel("analyse", "Verbe"),
				new WordLabel("les échantillons cellulaires", "COD"),
				new WordLabel("afin d'isoler une protéine rare", "CC but"),
			}), "Une recherche médicale de pointe."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Pendant que la tempête faisait rage", "Subordonnée de temps"),
				new WordLabel("le phare côtier", "GN sujet"),
				new WordLabel("guidait", "Verbe"),
				new WordLabel("les navires en détresse", "COD"),
				new WordLabel("vers le port protecteur", "CC lieu"),
			}), "Le repère lumineux vital pour les marins."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Face aux défis environnementaux", "CC lieu / circonstance"),
				new WordLabel("les ingénieurs créatifs", "GN sujet"),
				new WordLabel("développent", "Verbe"),
				new WordLabel("des solutions durables", "COD"),
				new WordLabel("pour préserver les ressources", "CC but"),
			}), "L'innovation technologique au service de l'écologie."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("À l'aube", "CC temps"),
				new WordLabel("la brume matinale", "GN sujet"),
				new WordLabel("rendait", "Verbe"),
				new WordLabel("le paysage forestier", "COD"),
				new WordLabel("totalement mystérieux", "Attribut du COD"),
			}), "Une atmosphère poétique et énigmatique dans les bois."),
			new SyntaxExercise(ExerciseDifficulty.DIFFICILE, CollectionsKt.listOf(new WordLabel[]{
				new WordLabel("Après avoir terminé ses études", "CC temps"),
				new WordLabel("cet architecte talentueux", "GN sujet"),
				new WordLabel("a conçu", "Verbe"),
				new WordLabel("des bâtiments bioclimatiques", "COD"),
				new WordLabel("dans plusieurs pays européens", "CC lieu"),
			}), "Le parcours d'un créateur d'habitats écologiques."),
		});
	}
}
