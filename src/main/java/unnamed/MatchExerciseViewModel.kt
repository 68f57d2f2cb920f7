package unnamed

/**
 * One card of "Trouve la fonction", remembered by its screen (SwitchLambda case 0): the function
 * (index of an option) put in each slot, the slot waiting for one, the feedback and whether the
 * answer was checked. Its actions are assign (LambdaDispatcher 6), check/reset (DispatchLambda
 * 6/7) and the slot taps (SlotClickLambda).
 */
class MatchExerciseViewModel(
    @JvmField val card: SyntaxCard,
    /** Called with (score, total) = (1, 1) when every slot is right. */
    @JvmField val onComplete: ((Int, Int) -> Unit)?,
) {
    /** The slot selected, waiting for a function; null when none is. */
    @JvmField val selectedSlot = MutableValue<Int?>(null)

    /** Slot index -> option index. */
    @JvmField val assignments = MutableValue<Map<Int, Int>>(emptyMap())

    /** The functions offered. */
    @JvmField val choices = MutableValue(card.options)

    @JvmField val feedback = MutableValue<String?>(null)

    /** True once the answer was checked, right or wrong. */
    @JvmField val submitted = MutableValue(false)

    fun assignments(): Map<Int, Int> = assignments.getValue()
}

/** The tap on the slot [slot] of the sentence: selects it. */
class SlotClickLambda(private val slot: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val state: MatchExerciseViewModel) : Function0<Unit> {
    override fun invoke() = state.selectedSlot.setValue(slot)
}
