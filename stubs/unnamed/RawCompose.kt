// Compose stand-in: the composer under the raw name (pt0) that WordGameKt and NoSynonymEntries
// call it by; ParserState extends it.
package unnamed

abstract class pt0
