// Compose stand-in: the composer under the raw name (pt0) that WordGameKt and NoSynonymEntries
// call it by; ParserState extends it. Each raw method forwards to the ParserState one.
package unnamed

abstract class pt0 {
    /** inserting: nodes are built anew on each pass, so always true. */
    @JvmField var S: Boolean = true

    /** compoundKeyHash, kept in step by ParserState.startGroup. */
    @JvmField var T: Long = 0L

    private val composer get() = this as ParserState

    open fun W(key: Int): pt0 = composer.startRestartGroup(key)
    /** endRestartGroup: every pass recomposes from the top, so there is no scope to hand out. */
    open fun r(): vk2? {
        composer.endRestartGroup()
        return null
    }

    open fun V(key: Int) = composer.startReplaceGroup(key)
    open fun p(node: Boolean) = composer.endGroup(node)
    open fun N(parametersChanged: Int, mayRun: Boolean) = composer.shouldExecute(parametersChanged, mayRun)
    open fun Q() = composer.skipToGroupEnd()

    /** startDefaults / defaultsInvalid / endDefaults: the defaults group is not kept here. */
    open fun S() {}
    open fun x(): Boolean = false
    open fun q() {}

    open fun K(): Any? = composer.rememberedValue()
    open fun f0(value: Any?) = composer.updateRememberedValue(value)
    open fun f(value: Any?) = composer.changed(value)
    open fun d(value: Int) = composer.changed(value)
    open fun g(value: Boolean) = composer.changed(value)
    open fun h(value: Any?) = composer.changedInstance(value)

    open fun j(key: s13): Any? = composer.consume(key)
    open fun l(): fc2 = composer.currentLocals()

    open fun Y() = composer.startReusableNode()
    open fun k(factory: Any?) = composer.createNode(factory)
    open fun i0() = composer.useNode()
}

/** A restart scope (RecomposeScope): its field d takes the restart lambda. ParserState never hands one out. */
class vk2 {
    @JvmField var d: Any? = null
}

/** The empty slot marker under its raw name (v00.a); EmptyMarker implements it. */
interface hx2

object v00 {
    @JvmField val a: hx2 = EmptyMarker
}
