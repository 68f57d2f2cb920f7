/*
 * Builds a fixed list of seven built-in learning games, and turns stored game records into the
 * same GameItem shape. toGame copies the text fields of a record unchanged. It resolves the
 * trimmed icon name to a vector icon and the trimmed, upper-cased type string to a GameType. Some
 * icons come from getter methods on the icon classes; others are drawn inline on first use and
 * kept in static fields on those classes, so that cache is shared with any other code reading the
 * same fields. An unknown icon name falls back to the Extension icon, and an unknown type falls
 * back to WEB.
 */
package unnamed;

import fr.jaldevik.arkademy.data.local.GameEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The class is abstract and holds only static members, so callers reach the list and the mapping
 * through the class name rather than through an instance.
 */
public abstract class GameCatalog {
    /**
     * Each entry gives, in order, code, title, description, route path, icon and GameType, the
     * same argument order toGame passes to GameItem. The first two routes sit under /mathematiques
     * and the other five under /francais. Each icon here comes from the same getter that toGame
     * uses for the matching name. For example, a stored record with icon "Numbers" and type
     * "table_multiplication" resolves through the same getter and to the same type as the first
     * entry.
     */
    public static final List<GameItem> games = CollectionsKt.listOf(new GameItem[]{new GameItem("table-multiplication", "Table de multiplication", "R\u00e9vise tes tables de multiplication", "/mathematiques/table-de-multiplication", MultiplicationIcons.getNumbers(), GameType.TABLE_MULTIPLICATION), new GameItem("calcul-mental", "Calcul mental", "Horaires, facteur de base, pourcentages & proportionnalit\u00e9", "/mathematiques/calcul-mental", CalculIcons.getCalculate(), GameType.CALCUL_MENTAL), new GameItem("jeu-ordre-phrase", "Remets la phrase en ordre", "Reconstitue la phrase correcte", "/francais/jeu-ordre-phrase", SentenceIcons.getExtension(), GameType.ORDRE_PHRASE), new GameItem("jeu-fonctions-phrase", "Trouve la fonction", "Identifie les fonctions grammaticales", "/francais/jeu-fonctions-phrase", FunctionIcons.getGpsFixed(), GameType.FONCTIONS_PHRASE), new GameItem("jeu-pendu-synonymes", "Le pendu & synonymes", "Devine le mot et ses synonymes", "/francais/jeu-pendu-synonymes", PuzzleIcons.getCasino(), GameType.PENDU_SYNONYMES), new GameItem("jeu-mots-croises", "Mots crois\u00e9s", "Grilles de mots crois\u00e9s par niveau", "/francais/jeu-mots-croises", PuzzleIcons.getEdit(), GameType.MOTS_CROISES), new GameItem("jeu-forge-un-mot", "Forge un mot", "Compose des mots \u00e0 partir de racines", "/francais/jeu-forge-un-mot", WordIcons.getMenuBook(), GameType.FORGE_UN_MOT)});

    /* Maps a stored game to a catalog item; icons are built lazily and cached, unknown types open as web games. */
    public static GameItem toGame(GameEntity gameEntity) {
        // Both switches below assign these on every branch, default included, which is what lets
        // the return read them without initial values.
        GameType gameType;
        ImageVector imageVector;
        // Code, title, description and path go into the result exactly as read, with no trimming
        // or checks; only the icon and type strings are normalized.
        String code = gameEntity.getCode();
        String title = gameEntity.getTitle();
        String description = gameEntity.getDescription();
        String path = gameEntity.getPath();
        String icon = gameEntity.getIcon();
        // The icon name is trimmed but not case-folded. " Map " selects the Map case, while "map"
        // matches nothing and falls to default, giving the Extension icon. A String switch
        // compares with equals, so after trimming the match must be exact.
        switch (StringsKt.trim((CharSequence) icon).toString()) {
            // Names that have a getter on an icon class resolve in one call. The other names below
            // draw their vector inline and keep it in a static field.
            case "AltRoute":
                imageVector = RouteIcons.getAltRoute();
                break;
            case "Analytics":
                // The static field is read first, and the vector is built only while it is still
                // null. It is stored back after the build, so every later Analytics lookup takes
                // this branch and returns the same instance.
                ImageVector cachedAnalytics = PuzzleIcons.analytics;
                if (cachedAnalytics != null) {
                    imageVector = cachedAnalytics;
                    break;
                } else {
                    // Every inline builder in this method gets the same arguments apart from its
                    // name, here Filled.Analytics, and every path coordinate below falls within 0
                    // to 24.
                    ImageVectorBuilder analyticsBuilder = new ImageVectorBuilder("Filled.Analytics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int analyticsFillType = VectorKt.defaultFillType;
                    // The whole path is filled with a black SolidColor; each inline icon in this
                    // method uses the same kind of fill.
                    SolidColor analyticsFill = new SolidColor(Color.black);
                    // Commands appended here build up in the builder's nodes list, which addPath
                    // hands over later. Methods ending in Relative take offsets from the current
                    // point; the others take absolute coordinates.
                    PathBuilder analyticsPath = new PathBuilder(1, false);
                    // The outer outline runs from (19,3) to (5,3), curves to (3,5), drops 14 to
                    // (3,19), curves to (5,21), runs 14 right to (19,21), curves to (21,19),
                    // climbs to (21,5) and curves back to (19,3). The result is an 18-unit square
                    // with 2-unit rounded corners.
                    analyticsPath.moveTo(19.0f, 3.0f);
                    analyticsPath.lineTo(5.0f, 3.0f);
                    analyticsPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    analyticsPath.verticalLineToRelative(14.0f);
                    analyticsPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    analyticsPath.horizontalLineToRelative(14.0f);
                    analyticsPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    analyticsPath.lineTo(21.0f, 5.0f);
                    analyticsPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    analyticsPath.close();
                    // Each moveTo starts a separate closed bar inside the square. This one goes
                    // from (9,17) to (7,17), up 5 to (7,12), right 2 and back down 5: a 2 by 5
                    // bar.
                    analyticsPath.moveTo(9.0f, 17.0f);
                    analyticsPath.lineTo(7.0f, 17.0f);
                    analyticsPath.verticalLineToRelative(-5.0f);
                    analyticsPath.horizontalLineToRelative(2.0f);
                    analyticsPath.verticalLineToRelative(5.0f);
                    analyticsPath.close();
                    // This bar covers x 11 to 13 and y 14 to 17. The next block covers the same x
                    // range at y 10 to 12. The last and tallest covers x 15 to 17 and y 7 to 17.
                    analyticsPath.moveTo(13.0f, 17.0f);
                    analyticsPath.horizontalLineToRelative(-2.0f);
                    analyticsPath.verticalLineToRelative(-3.0f);
                    analyticsPath.horizontalLineToRelative(2.0f);
                    analyticsPath.verticalLineToRelative(3.0f);
                    analyticsPath.close();
                    analyticsPath.moveTo(13.0f, 12.0f);
                    analyticsPath.horizontalLineToRelative(-2.0f);
                    analyticsPath.verticalLineToRelative(-2.0f);
                    analyticsPath.horizontalLineToRelative(2.0f);
                    analyticsPath.verticalLineToRelative(2.0f);
                    analyticsPath.close();
                    analyticsPath.moveTo(17.0f, 17.0f);
                    analyticsPath.horizontalLineToRelative(-2.0f);
                    analyticsPath.lineTo(15.0f, 7.0f);
                    analyticsPath.horizontalLineToRelative(2.0f);
                    analyticsPath.verticalLineToRelative(10.0f);
                    analyticsPath.close();
                    // The nodes are handed over only after every subpath is closed, and build
                    // comes after addPath so the built vector holds this path.
                    ImageVectorBuilder.addPath(analyticsBuilder, analyticsPath.nodes, analyticsFill);
                    ImageVector analytics = analyticsBuilder.build();
                    // Storing the vector before returning is what turns the next Analytics lookup
                    // into a cache hit.
                    PuzzleIcons.analytics = analytics;
                    imageVector = analytics;
                    break;
                }
            case "BarChart":
                imageVector = PuzzleIcons.getBarChart();
                break;
            case "Calculate":
                imageVector = CalculIcons.getCalculate();
                break;
            case "Casino":
                imageVector = PuzzleIcons.getCasino();
                break;
            case "Edit":
                imageVector = PuzzleIcons.getEdit();
                break;
            case "ElectricBolt":
                // Same read-then-build cache, kept on SentenceIcons, the class whose getExtension
                // also supplies the default icon.
                ImageVector cachedElectricBolt = SentenceIcons.electricBolt;
                if (cachedElectricBolt != null) {
                    imageVector = cachedElectricBolt;
                    break;
                } else {
                    ImageVectorBuilder electricBoltBuilder = new ImageVectorBuilder("Filled.ElectricBolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int electricBoltFillType = VectorKt.defaultFillType;
                    SolidColor electricBoltFill = new SolidColor(Color.black);
                    PathBuilder electricBoltPath = new PathBuilder(1, false);
                    // The bolt starts at (14.69,2.21) and runs to (4.33,11.49). The relative curve
                    // then ends at (4.91,13.22), and lineTo(13,14) continues from there.
                    electricBoltPath.moveTo(14.69f, 2.21f);
                    electricBoltPath.lineTo(4.33f, 11.49f);
                    electricBoltPath.curveToRelative(-0.64f, 0.58f, -0.28f, 1.65f, 0.58f, 1.73f);
                    electricBoltPath.lineTo(13.0f, 14.0f);
                    electricBoltPath.lineToRelative(-4.85f, 6.76f);
                    electricBoltPath.curveToRelative(-0.22f, 0.31f, -0.19f, 0.74f, 0.08f, 1.01f);
                    // A zero-length horizontal step: the current point stays where the previous
                    // curve ended, so the next relative curve starts from the same spot.
                    electricBoltPath.horizontalLineToRelative(0.0f);
                    electricBoltPath.curveToRelative(0.3f, 0.3f, 0.77f, 0.31f, 1.08f, 0.02f);
                    // This offset, (10.36,-9.28), is the exact reverse of the first segment's span
                    // from (14.69,2.21) to (4.33,11.49), which is (-10.36,9.28). The lower half
                    // therefore mirrors the upper half.
                    electricBoltPath.lineToRelative(10.36f, -9.28f);
                    electricBoltPath.curveToRelative(0.64f, -0.58f, 0.28f, -1.65f, -0.58f, -1.73f);
                    electricBoltPath.lineTo(11.0f, 10.0f);
                    electricBoltPath.lineToRelative(4.85f, -6.76f);
                    electricBoltPath.curveToRelative(0.22f, -0.31f, 0.19f, -0.74f, -0.08f, -1.01f);
                    // Another zero-length step, leaving the current point unchanged before the
                    // absolute curve that returns to the start at (14.69,2.21).
                    electricBoltPath.lineToRelative(0.0f, 0.0f);
                    electricBoltPath.curveTo(15.47f, 1.93f, 15.0f, 1.92f, 14.69f, 2.21f);
                    electricBoltPath.close();
                    ImageVectorBuilder.addPath(electricBoltBuilder, electricBoltPath.nodes, electricBoltFill);
                    ImageVector electricBolt = electricBoltBuilder.build();
                    SentenceIcons.electricBolt = electricBolt;
                    imageVector = electricBolt;
                    break;
                }
            case "Extension":
                imageVector = SentenceIcons.getExtension();
                break;
            case "Functions":
                // This case keeps its vector in FunctionsIcons.functions. The stairs, swap and
                // toggle icons below keep theirs in FunctionIcons.
                ImageVector cachedFunctions = FunctionsIcons.functions;
                if (cachedFunctions != null) {
                    imageVector = cachedFunctions;
                    break;
                } else {
                    ImageVectorBuilder functionsBuilder = new ImageVectorBuilder("Filled.Functions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int functionsFillType = VectorKt.defaultFillType;
                    SolidColor functionsFill = new SolidColor(Color.black);
                    PathBuilder functionsPath = new PathBuilder(1, false);
                    // The outline runs (18,4) to (6,4), down to (6,6), diagonally to (12.5,12), to
                    // (6,18), down to (6,20), right to (18,20), up to (18,17), left to (11,17),
                    // out to (16,12), back to (11,7), right to (18,7), and closes to (18,4).
                    functionsPath.moveTo(18.0f, 4.0f);
                    functionsPath.horizontalLineTo(6.0f);
                    functionsPath.verticalLineToRelative(2.0f);
                    functionsPath.lineToRelative(6.5f, 6.0f);
                    functionsPath.lineTo(6.0f, 18.0f);
                    functionsPath.verticalLineToRelative(2.0f);
                    functionsPath.horizontalLineToRelative(12.0f);
                    functionsPath.verticalLineToRelative(-3.0f);
                    functionsPath.horizontalLineToRelative(-7.0f);
                    functionsPath.lineToRelative(5.0f, -5.0f);
                    functionsPath.lineToRelative(-5.0f, -5.0f);
                    functionsPath.horizontalLineToRelative(7.0f);
                    functionsPath.close();
                    ImageVectorBuilder.addPath(functionsBuilder, functionsPath.nodes, functionsFill);
                    // Here the built vector goes into imageVector before being cached, rather than
                    // through a local as in the other cases. Either way, the cached and returned
                    // values are the same object.
                    imageVector = functionsBuilder.build();
                    FunctionsIcons.functions = imageVector;
                    break;
                }
            case "GpsFixed":
                imageVector = FunctionIcons.getGpsFixed();
                break;
            case "Map":
                // Kept on MapIcons, the same class that holds the Speed icon further down.
                ImageVector cachedMap = MapIcons.map;
                if (cachedMap != null) {
                    imageVector = cachedMap;
                    break;
                } else {
                    ImageVectorBuilder mapBuilder = new ImageVectorBuilder("Filled.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int mapFillType = VectorKt.defaultFillType;
                    SolidColor mapFill = new SolidColor(Color.black);
                    PathBuilder mapPath = new PathBuilder(1, false);
                    // Begins at (20.5,3), steps by (-0.16,0.03) to (20.34,3.03), and then zigzags
                    // through (15,5.1), (9,3) and (3.36,4.9) along the top edge.
                    mapPath.moveTo(20.5f, 3.0f);
                    mapPath.lineToRelative(-0.16f, 0.03f);
                    mapPath.lineTo(15.0f, 5.1f);
                    mapPath.lineTo(9.0f, 3.0f);
                    mapPath.lineTo(3.36f, 4.9f);
                    mapPath.curveToRelative(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f);
                    mapPath.verticalLineTo(20.5f);
                    mapPath.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                    mapPath.lineToRelative(0.16f, -0.03f);
                    mapPath.lineTo(9.0f, 18.9f);
                    mapPath.lineToRelative(6.0f, 2.1f);
                    mapPath.lineToRelative(5.64f, -1.9f);
                    mapPath.curveToRelative(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f);
                    mapPath.verticalLineTo(3.5f);
                    mapPath.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                    mapPath.close();
                    // The second closed loop is the middle panel: (15,19) to (9,16.89), up to
                    // (9,5), across to (15,7.11), and down to (15,19).
                    mapPath.moveTo(15.0f, 19.0f);
                    mapPath.lineToRelative(-6.0f, -2.11f);
                    mapPath.verticalLineTo(5.0f);
                    mapPath.lineToRelative(6.0f, 2.11f);
                    mapPath.verticalLineTo(19.0f);
                    mapPath.close();
                    ImageVectorBuilder.addPath(mapBuilder, mapPath.nodes, mapFill);
                    ImageVector map = mapBuilder.build();
                    MapIcons.map = map;
                    imageVector = map;
                    break;
                }
            case "MenuBook":
                imageVector = WordIcons.getMenuBook();
                break;
            case "Numbers":
                imageVector = MultiplicationIcons.getNumbers();
                break;
            case "Palette":
                ImageVector cachedPalette = PaletteIcons.palette;
                if (cachedPalette != null) {
                    imageVector = cachedPalette;
                    break;
                } else {
                    ImageVectorBuilder paletteBuilder = new ImageVectorBuilder("Filled.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int paletteFillType = VectorKt.defaultFillType;
                    SolidColor paletteFill = new SolidColor(Color.black);
                    PathBuilder palettePath = new PathBuilder(1, false);
                    // The outer shape starts at (12,2) and curves to (2,12).
                    // reflectiveCurveToRelative mirrors the previous curve's second control point
                    // to get its first one, and here ends ten units right and down at (12,22).
                    palettePath.moveTo(12.0f, 2.0f);
                    palettePath.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
                    palettePath.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f);
                    palettePath.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                    palettePath.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                    palettePath.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                    palettePath.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                    palettePath.horizontalLineTo(16.0f);
                    palettePath.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                    palettePath.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
                    palettePath.close();
                    // Four dots follow, each a closed loop of radius 1.5, centred at (17.5,11.5),
                    // (14.5,7.5), (6.5,11.5) and (9.5,7.5). For the first, (17.5,13) goes to
                    // (16,11.5), (17.5,10), (19,11.5) and back.
                    palettePath.moveTo(17.5f, 13.0f);
                    palettePath.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    palettePath.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                    palettePath.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                    palettePath.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
                    palettePath.close();
                    palettePath.moveTo(14.5f, 9.0f);
                    palettePath.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
                    palettePath.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
                    palettePath.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
                    palettePath.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
                    palettePath.close();
                    palettePath.moveTo(5.0f, 11.5f);
                    palettePath.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
                    palettePath.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
                    palettePath.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
                    palettePath.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
                    palettePath.close();
                    palettePath.moveTo(11.0f, 7.5f);
                    palettePath.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
                    palettePath.reflectiveCurveTo(8.0f, 8.33f, 8.0f, 7.5f);
                    palettePath.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
                    palettePath.reflectiveCurveTo(11.0f, 6.67f, 11.0f, 7.5f);
                    palettePath.close();
                    ImageVectorBuilder.addPath(paletteBuilder, palettePath.nodes, paletteFill);
                    ImageVector palette = paletteBuilder.build();
                    PaletteIcons.palette = palette;
                    imageVector = palette;
                    break;
                }
            case "Speed":
                // Kept on MapIcons next to the Map icon, using the same read-then-build order.
                ImageVector cachedSpeed = MapIcons.speed;
                if (cachedSpeed != null) {
                    imageVector = cachedSpeed;
                    break;
                } else {
                    ImageVectorBuilder speedBuilder = new ImageVectorBuilder("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int speedFillType = VectorKt.defaultFillType;
                    SolidColor speedFill = new SolidColor(Color.black);
                    PathBuilder speedPath = new PathBuilder(1, false);
                    // Starts at (20.38,8.57) and steps by (-1.23,1.85) to (19.15,10.42).
                    speedPath.moveTo(20.38f, 8.57f);
                    speedPath.lineToRelative(-1.23f, 1.85f);
                    speedPath.b(8.0f, 8.0f, -0.22f, 7.58f, true);
                    speedPath.lineTo(5.07f, 18.0f);
                    // This arc node is built directly and appended to the builder's own nodes list
                    // rather than through a builder method. speedNodes is that same list, so the
                    // arc lands after the commands already given and before the lineToRelative
                    // that follows.
                    ArcTo speedArc = new ArcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f);
                    ArrayList speedNodes = speedPath.nodes;
                    speedNodes.add(speedArc);
                    speedPath.lineToRelative(1.85f, -1.23f);
                    // A second arc, with radii 10, is appended the same way. Its place in the list
                    // comes only from statement order, so moving these lines would reorder the
                    // drawn path.
                    speedNodes.add(new ArcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
                    speedPath.b(2.0f, 2.0f, 1.72f, 1.0f, false);
                    speedPath.horizontalLineToRelative(13.85f);
                    speedPath.b(2.0f, 2.0f, 1.74f, -1.0f, false);
                    speedPath.b(10.0f, 10.0f, -0.27f, -10.44f, false);
                    speedPath.close();
                    speedPath.moveTo(10.59f, 15.41f);
                    speedPath.b(2.0f, 2.0f, 2.83f, 0.0f, false);
                    speedPath.lineToRelative(5.66f, -8.49f);
                    speedPath.lineToRelative(-8.49f, 5.66f);
                    speedPath.b(2.0f, 2.0f, 0.0f, 2.83f, false);
                    speedPath.close();
                    // Uses speedNodes, the same list as speedPath.nodes, so both directly added
                    // arcs and every builder command are included.
                    ImageVectorBuilder.addPath(speedBuilder, speedNodes, speedFill);
                    ImageVector speed = speedBuilder.build();
                    MapIcons.speed = speed;
                    imageVector = speed;
                    break;
                }
            case "Stairs":
                // Kept on FunctionIcons, which also holds the SwapHoriz and ToggleOn vectors
                // below.
                ImageVector cachedStairs = FunctionIcons.stairs;
                if (cachedStairs != null) {
                    imageVector = cachedStairs;
                    break;
                } else {
                    ImageVectorBuilder stairsBuilder = new ImageVectorBuilder("Filled.Stairs", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int stairsFillType = VectorKt.defaultFillType;
                    SolidColor stairsFill = new SolidColor(Color.black);
                    PathBuilder stairsPath = new PathBuilder(1, false);
                    // Same 18-unit rounded square as the Analytics icon, spanning 3 to 21 on both
                    // axes, but its corners are written partly as absolute curveTo calls.
                    stairsPath.moveTo(19.0f, 3.0f);
                    stairsPath.horizontalLineTo(5.0f);
                    stairsPath.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                    stairsPath.verticalLineToRelative(14.0f);
                    stairsPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    stairsPath.horizontalLineToRelative(14.0f);
                    stairsPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    stairsPath.verticalLineTo(5.0f);
                    stairsPath.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
                    stairsPath.close();
                    // The steps trace (18,8), (15.58,8), (15.58,11.33), (13,11.33), (13,14.66),
                    // (10.42,14.66), (10.42,18), (6,18), (6,16), (8.42,16), (8.42,12.67),
                    // (11,12.67), (11,9.33), (13.58,9.33), (13.58,6), (18,6), and back to (18,8).
                    stairsPath.moveTo(18.0f, 8.0f);
                    stairsPath.horizontalLineToRelative(-2.42f);
                    stairsPath.verticalLineToRelative(3.33f);
                    stairsPath.horizontalLineTo(13.0f);
                    stairsPath.verticalLineToRelative(3.33f);
                    stairsPath.horizontalLineToRelative(-2.58f);
                    stairsPath.verticalLineTo(18.0f);
                    stairsPath.horizontalLineTo(6.0f);
                    stairsPath.verticalLineToRelative(-2.0f);
                    stairsPath.horizontalLineToRelative(2.42f);
                    stairsPath.verticalLineToRelative(-3.33f);
                    stairsPath.horizontalLineTo(11.0f);
                    stairsPath.verticalLineTo(9.33f);
                    stairsPath.horizontalLineToRelative(2.58f);
                    stairsPath.verticalLineTo(6.0f);
                    stairsPath.horizontalLineTo(18.0f);
                    stairsPath.verticalLineTo(8.0f);
                    stairsPath.close();
                    ImageVectorBuilder.addPath(stairsBuilder, stairsPath.nodes, stairsFill);
                    ImageVector stairs = stairsBuilder.build();
                    FunctionIcons.stairs = stairs;
                    imageVector = stairs;
                    break;
                }
            case "SwapHoriz":
                // Kept on FunctionIcons with the same read-then-build order as the other inline
                // icons.
                ImageVector cachedSwapHoriz = FunctionIcons.swapHoriz;
                if (cachedSwapHoriz != null) {
                    imageVector = cachedSwapHoriz;
                    break;
                } else {
                    ImageVectorBuilder swapHorizBuilder = new ImageVectorBuilder("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int swapHorizFillType = VectorKt.defaultFillType;
                    SolidColor swapHorizFill = new SolidColor(Color.black);
                    PathBuilder swapHorizPath = new PathBuilder(1, false);
                    // The lower arrow runs (6.99,11), (3,15), (6.99,19), (6.99,16), (14,16),
                    // (14,14), (6.99,14), and back to (6.99,11): a head pointing left with a
                    // 2-unit shaft.
                    swapHorizPath.moveTo(6.99f, 11.0f);
                    swapHorizPath.lineTo(3.0f, 15.0f);
                    swapHorizPath.lineToRelative(3.99f, 4.0f);
                    swapHorizPath.verticalLineToRelative(-3.0f);
                    swapHorizPath.horizontalLineTo(14.0f);
                    swapHorizPath.verticalLineToRelative(-2.0f);
                    swapHorizPath.horizontalLineTo(6.99f);
                    swapHorizPath.verticalLineToRelative(-3.0f);
                    swapHorizPath.close();
                    // The upper arrow mirrors it: (21,9), (17.01,5), (17.01,8), (10,8), (10,10),
                    // (17.01,10), (17.01,13), and back to (21,9).
                    swapHorizPath.moveTo(21.0f, 9.0f);
                    swapHorizPath.lineToRelative(-3.99f, -4.0f);
                    swapHorizPath.verticalLineToRelative(3.0f);
                    swapHorizPath.horizontalLineTo(10.0f);
                    swapHorizPath.verticalLineToRelative(2.0f);
                    swapHorizPath.horizontalLineToRelative(7.01f);
                    swapHorizPath.verticalLineToRelative(3.0f);
                    swapHorizPath.lineTo(21.0f, 9.0f);
                    swapHorizPath.close();
                    ImageVectorBuilder.addPath(swapHorizBuilder, swapHorizPath.nodes, swapHorizFill);
                    ImageVector swapHoriz = swapHorizBuilder.build();
                    FunctionIcons.swapHoriz = swapHoriz;
                    imageVector = swapHoriz;
                    break;
                }
            case "Thermostat":
                // Kept on ThermostatIcons and built only while that field is null.
                ImageVector cachedThermostat = ThermostatIcons.thermostat;
                if (cachedThermostat != null) {
                    imageVector = cachedThermostat;
                    break;
                } else {
                    ImageVectorBuilder thermostatBuilder = new ImageVectorBuilder("Filled.Thermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int thermostatFillType = VectorKt.defaultFillType;
                    SolidColor thermostatFill = new SolidColor(Color.black);
                    PathBuilder thermostatPath = new PathBuilder(1, false);
                    // The outer shape goes from (15,13) up to (15,5), curves to (12,2) and (9,5),
                    // drops to (9,13), and swings through (7,17), (12,22) and (17,17) before the
                    // absolute curve returns to (15,13).
                    thermostatPath.moveTo(15.0f, 13.0f);
                    thermostatPath.verticalLineTo(5.0f);
                    thermostatPath.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    thermostatPath.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f);
                    thermostatPath.verticalLineToRelative(8.0f);
                    thermostatPath.curveToRelative(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f);
                    thermostatPath.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                    thermostatPath.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                    thermostatPath.curveTo(17.0f, 15.37f, 16.21f, 13.91f, 15.0f, 13.0f);
                    thermostatPath.close();
                    // The inner loop goes from (11,11) up to (11,5), curves via (12,4) to (13,5),
                    // and then notches down the right side. The two consecutive one-unit vertical
                    // steps together cover (13,7) to (13,9). The loop ends at (13,11), and
                    // horizontalLineTo(11) closes it at the start.
                    thermostatPath.moveTo(11.0f, 11.0f);
                    thermostatPath.verticalLineTo(5.0f);
                    thermostatPath.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    thermostatPath.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    thermostatPath.verticalLineToRelative(1.0f);
                    thermostatPath.horizontalLineToRelative(-1.0f);
                    thermostatPath.verticalLineToRelative(1.0f);
                    thermostatPath.horizontalLineToRelative(1.0f);
                    thermostatPath.verticalLineToRelative(1.0f);
                    thermostatPath.verticalLineToRelative(1.0f);
                    thermostatPath.horizontalLineToRelative(-1.0f);
                    thermostatPath.verticalLineToRelative(1.0f);
                    thermostatPath.horizontalLineToRelative(1.0f);
                    thermostatPath.verticalLineToRelative(1.0f);
                    thermostatPath.horizontalLineTo(11.0f);
                    thermostatPath.close();
                    ImageVectorBuilder.addPath(thermostatBuilder, thermostatPath.nodes, thermostatFill);
                    ImageVector thermostat = thermostatBuilder.build();
                    ThermostatIcons.thermostat = thermostat;
                    imageVector = thermostat;
                    break;
                }
            case "ToggleOn":
                // Kept on FunctionIcons like Stairs and SwapHoriz.
                ImageVector cachedToggleOn = FunctionIcons.toggleOn;
                if (cachedToggleOn != null) {
                    imageVector = cachedToggleOn;
                    break;
                } else {
                    ImageVectorBuilder toggleOnBuilder = new ImageVectorBuilder("Filled.ToggleOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int toggleOnFillType = VectorKt.defaultFillType;
                    SolidColor toggleOnFill = new SolidColor(Color.black);
                    PathBuilder toggleOnPath = new PathBuilder(1, false);
                    // The track is a rounded bar from (17,7) left to (7,7), curving to (2,12) and
                    // (7,17), right 10 to (17,17), and curving through (22,12) back to (17,7).
                    toggleOnPath.moveTo(17.0f, 7.0f);
                    toggleOnPath.lineTo(7.0f, 7.0f);
                    toggleOnPath.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    toggleOnPath.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                    toggleOnPath.horizontalLineToRelative(10.0f);
                    toggleOnPath.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    toggleOnPath.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                    toggleOnPath.close();
                    // The knob is a circle of radius 3 centred at (17,12), traced through (17,15),
                    // (14,12), (17,9) and (20,12).
                    toggleOnPath.moveTo(17.0f, 15.0f);
                    toggleOnPath.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                    toggleOnPath.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                    toggleOnPath.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                    toggleOnPath.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                    toggleOnPath.close();
                    ImageVectorBuilder.addPath(toggleOnBuilder, toggleOnPath.nodes, toggleOnFill);
                    ImageVector toggleOn = toggleOnBuilder.build();
                    FunctionIcons.toggleOn = toggleOn;
                    imageVector = toggleOn;
                    break;
                }
            case "Balance":
                // Kept on RouteIcons, the class whose getAltRoute serves the AltRoute case.
                ImageVector cachedBalance = RouteIcons.balance;
                if (cachedBalance != null) {
                    imageVector = cachedBalance;
                    break;
                } else {
                    ImageVectorBuilder balanceBuilder = new ImageVectorBuilder("Filled.Balance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int balanceFillType = VectorKt.defaultFillType;
                    SolidColor balanceFill = new SolidColor(Color.black);
                    PathBuilder balancePath = new PathBuilder(1, false);
                    // One outline covers beam, pans and base. It goes from (13,7.83) to the right
                    // pan between (15,13) and (22,13), along the top bar at y 4 to the left pan
                    // between (2,13) and (9,13), then down the column at x 11 to the base spanning
                    // x 2 to 22 at y 19 to 21, and back up x 13 to the start.
                    balancePath.moveTo(13.0f, 7.83f);
                    balancePath.curveToRelative(0.85f, -0.3f, 1.53f, -0.98f, 1.83f, -1.83f);
                    balancePath.horizontalLineTo(18.0f);
                    balancePath.lineToRelative(-3.0f, 7.0f);
                    balancePath.curveToRelative(0.0f, 1.66f, 1.57f, 3.0f, 3.5f, 3.0f);
                    balancePath.reflectiveCurveToRelative(3.5f, -1.34f, 3.5f, -3.0f);
                    balancePath.lineToRelative(-3.0f, -7.0f);
                    balancePath.horizontalLineToRelative(2.0f);
                    balancePath.verticalLineTo(4.0f);
                    balancePath.horizontalLineToRelative(-6.17f);
                    balancePath.curveTo(14.42f, 2.83f, 13.31f, 2.0f, 12.0f, 2.0f);
                    balancePath.reflectiveCurveTo(9.58f, 2.83f, 9.17f, 4.0f);
                    balancePath.lineTo(3.0f, 4.0f);
                    balancePath.verticalLineToRelative(2.0f);
                    balancePath.horizontalLineToRelative(2.0f);
                    balancePath.lineToRelative(-3.0f, 7.0f);
                    balancePath.curveToRelative(0.0f, 1.66f, 1.57f, 3.0f, 3.5f, 3.0f);
                    balancePath.reflectiveCurveTo(9.0f, 14.66f, 9.0f, 13.0f);
                    balancePath.lineTo(6.0f, 6.0f);
                    balancePath.horizontalLineToRelative(3.17f);
                    balancePath.curveToRelative(0.3f, 0.85f, 0.98f, 1.53f, 1.83f, 1.83f);
                    balancePath.verticalLineTo(19.0f);
                    balancePath.horizontalLineTo(2.0f);
                    balancePath.verticalLineToRelative(2.0f);
                    balancePath.horizontalLineToRelative(20.0f);
                    balancePath.verticalLineToRelative(-2.0f);
                    balancePath.horizontalLineToRelative(-9.0f);
                    balancePath.verticalLineTo(7.83f);
                    balancePath.close();
                    // Two triangles sit inside the pans, each 3.74 wide with its apex 4.36 up.
                    // Their apexes are at (18.5,8.64) for the right pan and (5.5,8.64) for the
                    // left.
                    balancePath.moveTo(20.37f, 13.0f);
                    balancePath.horizontalLineToRelative(-3.74f);
                    balancePath.lineToRelative(1.87f, -4.36f);
                    balancePath.lineTo(20.37f, 13.0f);
                    balancePath.close();
                    balancePath.moveTo(7.37f, 13.0f);
                    balancePath.horizontalLineTo(3.63f);
                    balancePath.lineTo(5.5f, 8.64f);
                    balancePath.lineTo(7.37f, 13.0f);
                    balancePath.close();
                    // A dot of radius 1 centred at (12,5), traced through (12,6), (11,5), (12,4)
                    // and (13,5).
                    balancePath.moveTo(12.0f, 6.0f);
                    balancePath.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    balancePath.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    balancePath.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    balancePath.curveTo(13.0f, 5.55f, 12.55f, 6.0f, 12.0f, 6.0f);
                    balancePath.close();
                    ImageVectorBuilder.addPath(balanceBuilder, balancePath.nodes, balanceFill);
                    ImageVector balance = balanceBuilder.build();
                    RouteIcons.balance = balance;
                    imageVector = balance;
                    break;
                }
            // Any unmatched name, including one that differs only in letter case or is empty after
            // trimming, gets the same icon as the Extension case.
            default:
                imageVector = SentenceIcons.getExtension();
                break;
        }
        String type = gameEntity.getType();
        // Trimming and upper-casing with Locale.ROOT make matching independent of the device
        // language, so "calcul_mental " becomes "CALCUL_MENTAL". Without ROOT, a locale such as
        // Turkish would upper-case i to a dotted capital and break names like PENDU_SYNONYMES.
        String upperCase = StringsKt.trim((CharSequence) type).toString().toUpperCase(Locale.ROOT);
        // The seven named cases are the same seven types used in the built-in list. Any other
        // value, such as "quiz", becomes WEB.
        switch (upperCase) {
            case "TABLE_MULTIPLICATION":
                gameType = GameType.TABLE_MULTIPLICATION;
                break;
            case "ORDRE_PHRASE":
                gameType = GameType.ORDRE_PHRASE;
                break;
            case "PENDU_SYNONYMES":
                gameType = GameType.PENDU_SYNONYMES;
                break;
            case "MOTS_CROISES":
                gameType = GameType.MOTS_CROISES;
                break;
            case "FORGE_UN_MOT":
                gameType = GameType.FORGE_UN_MOT;
                break;
            case "CALCUL_MENTAL":
                gameType = GameType.CALCUL_MENTAL;
                break;
            case "FONCTIONS_PHRASE":
                gameType = GameType.FONCTIONS_PHRASE;
                break;
            default:
                gameType = GameType.WEB;
                break;
        }
        // The result uses the same constructor and argument order as the built-in entries, with
        // the four text fields passed through untouched.
        return new GameItem(code, title, description, path, imageVector, gameType);
    }
}
