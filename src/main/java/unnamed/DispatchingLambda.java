/*
 * Implements a two-argument callback whose behavior is chosen by the integer kind fixed at
 * construction. Kinds 9 to 11 read both arguments as Integers and return a French word-problem
 * string built by TextTemplates.format. Every other kind treats the first argument as a
 * ParserState and the second as an Integer bit mask. It asks shouldExecute whether to emit a text
 * or an icon, calls skipToGroupEnd when the answer is no, and returns Unit. Several icons are
 * built from vector paths on first use and kept in static fields, so later calls reuse the same
 * ImageVector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; any value without its own case, including 0 from the
     * one-argument constructor, reaches the default branch that draws the favorite icon.
     */
    public final int kind;

    /**
     * Stores the caller's kind directly, so any labelled case from 9 to 28, or the default, can be
     * reached.
     */
    public DispatchingLambda(int i, byte b) {
        this.kind = i;
    }

    // Always selects the first variant; the argument is ignored.
    public DispatchingLambda(int i) {
        this.kind = 0;
    }

    /**
     * Casts the arguments without checking them, so a caller must pass two Integers for kinds 9 to
     * 11 and a ParserState plus an Integer otherwise; a mismatch throws ClassCastException and a
     * null Integer throws NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Shared return value for every composing branch; only the three word-problem branches
        // return something else.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Price word problem: first is the percentage and second the price. With first 20 and
            // second 50, format receives 50, then 20, then the three sentence fragments in reading
            // order.
            case 9:
                int percent = ((Integer) first).intValue();
                int price = ((Integer) second).intValue();
                return TextTemplates.format(price, percent, "Un article coûte ", " €. Combien font ", " % de ce prix ?");
            // Same pattern for a school: first is the percentage and second the pupil count, which
            // is passed to format first.
            case 10:
                int percent2 = ((Integer) first).intValue();
                int total = ((Integer) second).intValue();
                return TextTemplates.format(total, percent2, "Dans un collège de ", " élèves, ", " % font du sport. Combien cela fait-il ?");
            // Same pattern for a book: first is the percentage and second the page count, which is
            // passed to format first.
            case 11:
                int percent3 = ((Integer) first).intValue();
                int pages = ((Integer) second).intValue();
                return TextTemplates.format(pages, percent3, "Un livre a ", " pages. Tu as lu ", " % du livre, soit combien de pages ?");
            // Every branch from here on has the same shape: the ParserState comes first and the
            // second argument is an Integer bit mask.
            case 15:
                ParserState composer2 = (ParserState) first;
                // Worked masks: with 2, bit 0 is 0 and (2 & 3) == 2, so both arguments to
                // shouldExecute are false; with 3, bit 0 is 1 and (3 & 3) == 3, so both are true.
                int changed2 = ((Integer) second).intValue();
                // The label is emitted only when shouldExecute returns true; otherwise
                // skipToGroupEnd runs, so each call takes exactly one of the two paths.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Emits the font-licences label with every style slot left null or zero,
                    // unlike the bold games title in kind 19.
                    TextKit.text("Licences des polices", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Kinds 16 and 17 emit nothing: they call skipToGroupEnd only when shouldExecute
            // returns false, and return Unit either way.
            case 16:
                ParserState composer3 = (ParserState) first;
                int changed3 = ((Integer) second).intValue();
                if (!composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 17:
                ParserState composer4 = (ParserState) first;
                int changed4 = ((Integer) second).intValue();
                if (!composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Back-arrow icon described as Retour; kind 20 repeats this branch exactly, so a
            // change to one must be copied to the other to keep them alike.
            case 18:
                ParserState composer5 = (ParserState) first;
                int changed5 = ((Integer) second).intValue();
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // ListFactory.back() is called on every execution; this branch keeps no cached
                    // copy of its own.
                    Icons.icon(ListFactory.back(), "Retour", null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Games title, the only text branch that passes Weights.bold; its trailing integers
            // also differ from those of the other text branches.
            case 19:
                ParserState composer6 = (ParserState) first;
                int changed6 = ((Integer) second).intValue();
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    TextKit.text("Jeux", null, 0L, 0L, Weights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1572870, 262078);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 20:
                ParserState composer7 = (ParserState) first;
                int changed7 = ((Integer) second).intValue();
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    Icons.icon(ListFactory.back(), "Retour", null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Menu icon, built lazily: the first execution builds the vector and stores it in
            // PaletteIcons.menu, and later executions reuse that instance.
            case 21:
                ParserState composer8 = (ParserState) first;
                int changed8 = ((Integer) second).intValue();
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    ImageVector menuIcon = PaletteIcons.menu;
                    // A null field means the icon has not been built yet; in this switch the field
                    // is only ever assigned a built icon.
                    if (menuIcon == null) {
                        // Builds the icon once and caches it.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.defaultFillType;
                        // Every path built in this switch is filled with this same solid black
                        // brush.
                        SolidColor brush = new SolidColor(Color.black);
                        PathBuilder path = new PathBuilder(1, false);
                        // Three closed subpaths, each an 18-wide, 2-high bar from x 3 to x 21 in
                        // the 24 by 24 viewport; this first one spans y 16 to 18.
                        path.moveTo(3.0f, 18.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 16.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // Middle bar, spanning y 11 to 13, traced the same way as the first.
                        path.moveTo(3.0f, 13.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // Top bar, spanning y 6 to 8, traced in a different order: down first,
                        // then right, then back along y 6.
                        path.moveTo(3.0f, 6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.lineTo(3.0f, 6.0f);
                        path.close();
                        // Adds all three subpaths as one filled path, so the bars share one brush.
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        menuIcon = builder.build();
                        // Publishing the icon here makes the null check above fail on later calls,
                        // so the path is built once.
                        PaletteIcons.menu = menuIcon;
                    }
                    // Menu is the content description; 48 and 12 are the trailing values that
                    // every icon call in this switch passes.
                    Icons.icon(menuIcon, "Menu", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Games icon, taken from AnimateKt.getGamesIcon() instead of being built inline.
            case 22:
                ParserState composer9 = (ParserState) first;
                int changed9 = ((Integer) second).intValue();
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    Icons.icon(AnimateKt.getGamesIcon(), "Jeux", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Progression icon, also taken from a getter.
            case 23:
                ParserState composer10 = (ParserState) first;
                int changed10 = ((Integer) second).intValue();
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    Icons.icon(PuzzleIcons.getProgressIcon(), "Progression", null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Logout icon, kept in LogoutIcons.logout with the same build-once check as the menu
            // icon.
            case 24:
                ParserState composer11 = (ParserState) first;
                int changed11 = ((Integer) second).intValue();
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    ImageVector logoutIcon = LogoutIcons.logout;
                    if (logoutIcon == null) {
                        // The true flag is passed only for the two icons whose names begin with
                        // AutoMirrored; the menu, settings and favorite builders pass false.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorKt.defaultFillType;
                        SolidColor brush = new SolidColor(Color.black);
                        PathBuilder path = new PathBuilder(1, false);
                        // First subpath: a right-pointing arrow whose shaft runs from x 8 to x
                        // 18.17 between y 11 and y 13, with its tip at (22, 12).
                        path.moveTo(17.0f, 7.0f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(18.17f, 11.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(10.17f);
                        path.lineToRelative(-2.58f, 2.58f);
                        path.lineTo(17.0f, 17.0f);
                        path.lineToRelative(5.0f, -5.0f);
                        path.close();
                        // Second subpath: a bracket 2 units thick spanning x 2 to 12 and y 3 to
                        // 21, with its two left corners rounded by curves of size 2.
                        path.moveTo(4.0f, 5.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineTo(4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(4.0f);
                        path.verticalLineTo(5.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        logoutIcon = builder.build();
                        // Stored before use so the next call skips the build.
                        LogoutIcons.logout = logoutIcon;
                    }
                    Icons.icon(logoutIcon, "Déconnexion", null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Login icon, kept in WordIcons.login; its arrow also points right, with its tip at
            // (16, 12) and its shaft starting at x 2.
            case 25:
                ParserState composer12 = (ParserState) first;
                int changed12 = ((Integer) second).intValue();
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    ImageVector loginIcon = WordIcons.login;
                    if (loginIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorKt.defaultFillType;
                        SolidColor brush = new SolidColor(Color.black);
                        PathBuilder path = new PathBuilder(1, false);
                        path.moveTo(11.0f, 7.0f);
                        path.lineTo(9.6f, 8.4f);
                        path.lineToRelative(2.6f, 2.6f);
                        path.horizontalLineTo(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(10.2f);
                        path.lineToRelative(-2.6f, 2.6f);
                        path.lineTo(11.0f, 17.0f);
                        path.lineToRelative(5.0f, -5.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.close();
                        // Bracket subpath on the right, 2 units thick and spanning x 12 to 22,
                        // with its two right corners rounded.
                        path.moveTo(20.0f, 19.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineTo(19.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        loginIcon = builder.build();
                        WordIcons.login = loginIcon;
                    }
                    Icons.icon(loginIcon, "Connexion", null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Preferences label, with the same plain styling as kind 15.
            case 26:
                ParserState composer13 = (ParserState) first;
                int changed13 = ((Integer) second).intValue();
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    TextKit.text("Préférences", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Settings icon, kept in xv0.d with the same build-once check and drawn without a
            // content description.
            case 27:
                ParserState composer14 = (ParserState) first;
                int changed14 = ((Integer) second).intValue();
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    ImageVector settingsIcon = xv0.d;
                    if (settingsIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.defaultFillType;
                        SolidColor brush = new SolidColor(Color.black);
                        PathBuilder path = new PathBuilder(1, false);
                        // Outer gear outline as one closed subpath; each reflectiveCurve call
                        // reflects the previous curve's second control point to form its first
                        // one.
                        path.moveTo(19.14f, 12.94f);
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.horizontalLineToRelative(-3.84f);
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.lineToRelative(2.03f, 1.58f);
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.horizontalLineToRelative(3.84f);
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.lineTo(19.14f, 12.94f);
                        path.close();
                        // Inner subpath: a circle of radius 3.6 centred at (12, 12), traced from
                        // (12, 15.6) through (8.4, 12), (12, 8.4) and (15.6, 12).
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        settingsIcon = builder.build();
                        xv0.d = settingsIcon;
                    }
                    Icons.icon(settingsIcon, null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Donation label, with the same plain styling as kinds 15 and 26.
            case 28:
                ParserState composer15 = (ParserState) first;
                int changed15 = ((Integer) second).intValue();
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    TextKit.text("Faire un don", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Reached by every kind without a case above, including 0 from the one-argument
            // constructor and the unlisted values 1 to 8 and 12 to 14; it draws the favorite icon
            // kept in m81.o.
            default:
                ParserState composer16 = (ParserState) first;
                int changed16 = ((Integer) second).intValue();
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    ImageVector favoriteIcon = m81.o;
                    if (favoriteIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.defaultFillType;
                        SolidColor brush = new SolidColor(Color.black);
                        PathBuilder path = new PathBuilder(1, false);
                        // Heart outline as one closed subpath: it starts at the bottom point (12,
                        // 21.35), rises up the left lobe, dips to (12, 5.09) between the lobes and
                        // returns down the right lobe.
                        path.moveTo(12.0f, 21.35f);
                        path.lineToRelative(-1.45f, -1.32f);
                        path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                        path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                        path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                        path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                        path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                        path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                        path.lineTo(12.0f, 21.35f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        favoriteIcon = builder.build();
                        m81.o = favoriteIcon;
                    }
                    // No content description is passed, as in the settings branch.
                    Icons.icon(favoriteIcon, null, null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
        }
    }
}
