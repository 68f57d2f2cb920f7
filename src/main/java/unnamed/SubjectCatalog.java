/*
 * Maps lowercase subject aliases to a display style. Each style has an icon, a two-color palette
 * drawn as a vertical gradient plus its two ARGB values, and a French tagline. The static
 * initializer first builds the palettes and styles. It then flattens each alias list into one map
 * entry per alias and builds the fallback style last, so every field is set before any call to
 * find. Two icons are vector paths built here on first use and stored in static fields of other
 * classes for reuse. find lowercases the key and returns the matching style or the fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class SubjectCatalog {
    /**
     * Two colors, shared by the french subject and the fallback style; subject reads the first two
     * entries as the primary and secondary ARGB values.
     */
    public static final List defaultPalette;
    /**
     * Keyed by each alias exactly as written in the lists below, all lowercase, so find's
     * lowercasing can match them. Several keys can point to one SubjectStyle instance, for example
     * math, maths and mathematiques.
     */
    public static final Map subjectsByKey;
    /**
     * Returned by find whenever the lowercased key has no entry in subjectsByKey.
     */
    public static final SubjectStyle defaultSubject;

    static {
        defaultPalette = CollectionsKt.listOf(new Color[]{new Color(4279080072L), new Color(4279548070L)});
        // Each palette must hold at least two colors, since subject reads indices 0 and 1. Some
        // palettes are reused: orange by history and espagnol, amber by allemand, electronique and
        // electricite.
        List bluePalette = CollectionsKt.listOf(new Color[]{new Color(4280640491L), new Color(4282090230L)});
        List purplePalette = CollectionsKt.listOf(new Color[]{new Color(4286331629L), new Color(4287323382L)});
        List orangePalette = CollectionsKt.listOf(new Color[]{new Color(4293548044L), new Color(4294538006L)});
        List greenPalette = CollectionsKt.listOf(new Color[]{new Color(4278556265L), new Color(4279286145L)});
        List pinkPalette = CollectionsKt.listOf(new Color[]{new Color(4290648157L), new Color(4292552567L)});
        List indigoPalette = CollectionsKt.listOf(new Color[]{new Color(4283385573L), new Color(4284704497L)});
        List amberPalette = CollectionsKt.listOf(new Color[]{new Color(4290007817L), new Color(4292441862L)});

        // Each pair holds the aliases for one subject and the style they all resolve to; the style
        // is created once and shared by every alias in its list.
        Pair french = new Pair(
                CollectionsKt.listOf(new String[]{"francais", ""}),
                subject(PhysicsKt.u(), defaultPalette, "Grammaire, conjugaison, vocabulaire et fiches de r\u00e9vision"));
        Pair maths = new Pair(
                CollectionsKt.listOf(new String[]{"mathematiques", "math", "maths"}),
                subject(TypographyKt.g0(), bluePalette, "Calcul, g\u00e9om\u00e9trie, th\u00e9or\u00e8mes et exercices d'application"));
        List historyKeys = CollectionsKt.listOf(new String[]{"histoire_geo", "histoire-geo", "histoire_geographie"});

        // Globe icon, built on first use and cached
        ImageVector publicIcon = LazyFactory.b;
        // A non-null cached icon is reused as is; otherwise the path is built once and written
        // back to the same field.
        if (publicIcon == null) {
            // Size and viewport are 24 units each, so the path coordinates below lie in a 24 by 24
            // box.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Public", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.defaultFillType;
            SolidColor fill = new SolidColor(Color.black);
            PathBuilder path = new PathBuilder(1, false);
            path.moveTo(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            path.moveTo(11.0F, 19.93F);
            path.curveToRelative(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
            path.curveToRelative(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
            path.lineTo(9.0F, 15.0F);
            path.verticalLineToRelative(1.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.verticalLineToRelative(1.93F);
            path.close();
            path.moveTo(17.9F, 17.39F);
            path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
            path.horizontalLineToRelative(-1.0F);
            path.verticalLineToRelative(-3.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(8.0F, 12.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.lineTo(11.0F, 7.0F);
            path.horizontalLineToRelative(2.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-0.41F);
            path.curveToRelative(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
            path.curveToRelative(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
            path.close();
            // All subpaths go into one path filled with the solid black color.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            publicIcon = builder.build();
            LazyFactory.b = publicIcon;
        }

        // Order matters only for a repeated alias, because the map built below keeps the value
        // from the later entry.
        Pair[] entries = new Pair[]{
                french,
                maths,
                new Pair(historyKeys, subject(publicIcon, orangePalette, "Grandes p\u00e9riodes historiques, rep\u00e8res spatiaux et \u00e9ducation civique")),
                new Pair(CollectionsKt.listOf("sciences"), subject(StyleResolver.C(), greenPalette, "D\u00e9marche scientifique, physique-chimie et SVT")),
                new Pair(CollectionsKt.listOf("langues"), subject(LazyFactory.s(), purplePalette, "Vocabulaire, grammaire et entra\u00eenements linguistiques")),
                new Pair(CollectionsKt.listOf("anglais"), subject(LazyFactory.s(), indigoPalette, "Vocabulaire th\u00e9matique, grammaire et quiz d'anglais")),
                new Pair(CollectionsKt.listOf("italien"), subject(LazyFactory.s(), pinkPalette, "Vocabulaire th\u00e9matique, verbes et quiz d'italien")),
                new Pair(CollectionsKt.listOf("allemand"), subject(LazyFactory.s(), amberPalette, "Vocabulaire th\u00e9matique, grammaire et quiz d'allemand")),
                new Pair(CollectionsKt.listOf("espagnol"), subject(LazyFactory.s(), orangePalette, "Vocabulaire th\u00e9matique, conjugaison et quiz d'espagnol")),
                new Pair(CollectionsKt.listOf("russe"), subject(LazyFactory.s(), pinkPalette, "Alphabet, vocabulaire et quiz de russe")),
                new Pair(CollectionsKt.listOf(new String[]{"sciences-physiques", "physique"}), subject(StyleResolver.C(), indigoPalette, "\u00c9lectricit\u00e9, chimie, m\u00e9canique, \u00e9nergie et signaux")),
                new Pair(CollectionsKt.listOf(new String[]{"biologie", ""}), subject(StyleResolver.C(), greenPalette, "Sciences de la vie, de la Terre et du vivant")),
                new Pair(CollectionsKt.listOf("electronique"), subject(TypographyKt.g0(), amberPalette, "Circuits, composants et sch\u00e9mas \u00e9lectroniques")),
                new Pair(CollectionsKt.listOf(new String[]{"electricite", "melec"}), subject(TypographyKt.g0(), amberPalette, "Normes \u00e9lectriques, s\u00e9curit\u00e9 et mesures d'installation")),
        };

        // Flatten each (aliases, subject) pair into one (alias, subject) pair per alias
        Iterable subjects = CollectionsKt.listOf(entries);
        ArrayList aliasEntries = new ArrayList<>();
        for (Pair entry : (Iterable<Pair>) subjects) {
            Iterable aliases = (List) entry.getFirst();
            SubjectStyle style = (SubjectStyle) entry.getSecond();
            // Presized to the alias count when the aliases form a collection, otherwise to 10.
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aliases, 10));
            for (String alias : (Iterable<String>) aliases) {
                pairs.add(new Pair(alias, style));
            }
            CollectionsKt.addAll(aliasEntries, pairs);
        }
        // With a repeated alias, toMap keeps the last pair, so the later subject wins. For
        // example, the three maths aliases become three entries sharing one style.
        subjectsByKey = MapsKt.toMap(aliasEntries);

        // School icon, built on first use and cached
        ImageVector schoolIcon = kw0.d;
        // Same caching as the globe icon, but through a different static field.
        if (schoolIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.School", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.defaultFillType;
            SolidColor fill = new SolidColor(Color.black);
            PathBuilder path = new PathBuilder(1, false);
            path.moveTo(5.0F, 13.18F);
            path.verticalLineToRelative(4.0F);
            path.lineTo(12.0F, 21.0F);
            path.lineToRelative(7.0F, -3.82F);
            path.verticalLineToRelative(-4.0F);
            path.lineTo(12.0F, 17.0F);
            path.lineToRelative(-7.0F, -3.82F);
            path.close();
            path.moveTo(12.0F, 3.0F);
            path.lineTo(1.0F, 9.0F);
            path.lineToRelative(11.0F, 6.0F);
            path.lineToRelative(9.0F, -4.91F);
            path.verticalLineTo(17.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(9.0F);
            path.lineTo(12.0F, 3.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            schoolIcon = builder.build();
            kw0.d = schoolIcon;
        }
        // Built last and never put in the map, so it is reachable only through find's fallback.
        defaultSubject = subject(schoolIcon, defaultPalette, "Fiches synth\u00e9tiques et quiz interactifs de r\u00e9vision");
    }

    /**
     * Example: find("Maths") lowercases to "maths" and returns the maths style, while
     * find("chimie") has no entry and returns defaultSubject. A null key throws
     * NullPointerException from toLowerCase.
     */
    public static SubjectStyle find(String key) {
        String normalized = key.toLowerCase(Locale.ROOT);
        SubjectStyle subject = (SubjectStyle) subjectsByKey.get(normalized);
        return subject == null ? defaultSubject : subject;
    }

    /**
     * The palette's first two colors supply the two ARGB values, and any extra colors affect only
     * the gradient. A palette with fewer than two colors throws IndexOutOfBoundsException.
     */
    public static SubjectStyle subject(ImageVector icon, List palette, String tagline) {
        return new SubjectStyle(icon, Brush.verticalGradient(palette), ((Color) palette.get(0)).argb, ((Color) palette.get(1)).argb, tagline);
    }
}
