package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class SubjectCatalog {
    public static final List defaultPalette;
    public static final Map subjectsByKey;
    public static final SubjectStyle defaultSubject;

    static {
        defaultPalette = fs1.K(new qx[]{new qx(k12.f(4279080072L)), new qx(k12.f(4279548070L))});
        List bluePalette = fs1.K(new qx[]{new qx(k12.f(4280640491L)), new qx(k12.f(4282090230L))});
        List purplePalette = fs1.K(new qx[]{new qx(k12.f(4286331629L)), new qx(k12.f(4287323382L))});
        List orangePalette = fs1.K(new qx[]{new qx(k12.f(4293548044L)), new qx(k12.f(4294538006L))});
        List greenPalette = fs1.K(new qx[]{new qx(k12.f(4278556265L)), new qx(k12.f(4279286145L))});
        List pinkPalette = fs1.K(new qx[]{new qx(k12.f(4290648157L)), new qx(k12.f(4292552567L))});
        List indigoPalette = fs1.K(new qx[]{new qx(k12.f(4283385573L)), new qx(k12.f(4284704497L))});
        List amberPalette = fs1.K(new qx[]{new qx(k12.f(4290007817L)), new qx(k12.f(4292441862L))});

        f92 french = new f92(
                fs1.K(new String[]{"francais", ""}),
                subject(PhysicsKt.u(), defaultPalette, "Grammaire, conjugaison, vocabulaire et fiches de r\u00e9vision"));
        f92 maths = new f92(
                fs1.K(new String[]{"mathematiques", "math", "maths"}),
                subject(TypographyKt.g0(), bluePalette, "Calcul, g\u00e9om\u00e9trie, th\u00e9or\u00e8mes et exercices d'application"));
        List historyKeys = fs1.K(new String[]{"histoire_geo", "histoire-geo", "histoire_geographie"});

        // Globe icon, built on first use and cached
        w31 publicIcon = LazyFactory.b;
        if (publicIcon == null) {
            v31 builder = new v31("Filled.Public", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = sh3.a;
            j03 fill = new j03(qx.b);
            vw0 path = new vw0(1, false);
            path.k(12.0F, 2.0F);
            path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.m(4.48F, 10.0F, 10.0F, 10.0F);
            path.m(10.0F, -4.48F, 10.0F, -10.0F);
            path.l(17.52F, 2.0F, 12.0F, 2.0F);
            path.d();
            path.k(11.0F, 19.93F);
            path.f(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
            path.f(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
            path.i(9.0F, 15.0F);
            path.p(1.0F);
            path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.p(1.93F);
            path.d();
            path.k(17.9F, 17.39F);
            path.f(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
            path.h(-1.0F);
            path.p(-3.0F);
            path.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.i(8.0F, 12.0F);
            path.p(-2.0F);
            path.h(2.0F);
            path.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.i(11.0F, 7.0F);
            path.h(2.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.p(-0.41F);
            path.f(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
            path.f(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
            path.d();
            v31.a(builder, path.a, fill);
            publicIcon = builder.b();
            LazyFactory.b = publicIcon;
        }

        f92[] entries = new f92[]{
                french,
                maths,
                new f92(historyKeys, subject(publicIcon, orangePalette, "Grandes p\u00e9riodes historiques, rep\u00e8res spatiaux et \u00e9ducation civique")),
                new f92(fs1.J("sciences"), subject(StyleResolver.C(), greenPalette, "D\u00e9marche scientifique, physique-chimie et SVT")),
                new f92(fs1.J("langues"), subject(LazyFactory.s(), purplePalette, "Vocabulaire, grammaire et entra\u00eenements linguistiques")),
                new f92(fs1.J("anglais"), subject(LazyFactory.s(), indigoPalette, "Vocabulaire th\u00e9matique, grammaire et quiz d'anglais")),
                new f92(fs1.J("italien"), subject(LazyFactory.s(), pinkPalette, "Vocabulaire th\u00e9matique, verbes et quiz d'italien")),
                new f92(fs1.J("allemand"), subject(LazyFactory.s(), amberPalette, "Vocabulaire th\u00e9matique, grammaire et quiz d'allemand")),
                new f92(fs1.J("espagnol"), subject(LazyFactory.s(), orangePalette, "Vocabulaire th\u00e9matique, conjugaison et quiz d'espagnol")),
                new f92(fs1.J("russe"), subject(LazyFactory.s(), pinkPalette, "Alphabet, vocabulaire et quiz de russe")),
                new f92(fs1.K(new String[]{"sciences-physiques", "physique"}), subject(StyleResolver.C(), indigoPalette, "\u00c9lectricit\u00e9, chimie, m\u00e9canique, \u00e9nergie et signaux")),
                new f92(fs1.K(new String[]{"biologie", ""}), subject(StyleResolver.C(), greenPalette, "Sciences de la vie, de la Terre et du vivant")),
                new f92(fs1.J("electronique"), subject(TypographyKt.g0(), amberPalette, "Circuits, composants et sch\u00e9mas \u00e9lectroniques")),
                new f92(fs1.K(new String[]{"electricite", "melec"}), subject(TypographyKt.g0(), amberPalette, "Normes \u00e9lectriques, s\u00e9curit\u00e9 et mesures d'installation")),
        };

        // Flatten each (aliases, subject) pair into one (alias, subject) pair per alias
        Iterable subjects = fs1.K(entries);
        ArrayList aliasEntries = new ArrayList<>();
        for (f92 entry : (Iterable<f92>) subjects) {
            Iterable aliases = (List) entry.g;
            SubjectStyle style = (SubjectStyle) entry.h;
            ArrayList pairs = new ArrayList<>(jx.e0(aliases, 10));
            for (String alias : (Iterable<String>) aliases) {
                pairs.add(new f92(alias, style));
            }
            nx.g0(aliasEntries, pairs);
        }
        subjectsByKey = zr1.c0(aliasEntries);

        // School icon, built on first use and cached
        w31 schoolIcon = kw0.d;
        if (schoolIcon == null) {
            v31 builder = new v31("Filled.School", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = sh3.a;
            j03 fill = new j03(qx.b);
            vw0 path = new vw0(1, false);
            path.k(5.0F, 13.18F);
            path.p(4.0F);
            path.i(12.0F, 21.0F);
            path.j(7.0F, -3.82F);
            path.p(-4.0F);
            path.i(12.0F, 17.0F);
            path.j(-7.0F, -3.82F);
            path.d();
            path.k(12.0F, 3.0F);
            path.i(1.0F, 9.0F);
            path.j(11.0F, 6.0F);
            path.j(9.0F, -4.91F);
            path.o(17.0F);
            path.h(2.0F);
            path.o(9.0F);
            path.i(12.0F, 3.0F);
            path.d();
            v31.a(builder, path.a, fill);
            schoolIcon = builder.b();
            kw0.d = schoolIcon;
        }
        defaultSubject = subject(schoolIcon, defaultPalette, "Fiches synth\u00e9tiques et quiz interactifs de r\u00e9vision");
    }

    public static SubjectStyle find(String key) {
        String normalized = key.toLowerCase(Locale.ROOT);
        SubjectStyle subject = (SubjectStyle) subjectsByKey.get(normalized);
        return subject == null ? defaultSubject : subject;
    }

    public static SubjectStyle subject(w31 icon, List palette, String tagline) {
        return new SubjectStyle(icon, hx2.r(palette), ((qx) palette.get(0)).a, ((qx) palette.get(1)).a, tagline);
    }
}
