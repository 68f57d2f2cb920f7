/*
 * Runs one of many unrelated callback bodies, chosen by an int tag fixed at construction. The
 * bodies make clock timestamps, test characters for '-', ':', 'T' and digits, fill settings,
 * header, range and block pipelines, register JSON descriptors, render JSON entries, set parser
 * options, and bind dependency-injection modules as singletons or lazy factories. Each body casts
 * the argument to the type it expects, so passing the wrong kind of object for a tag fails with
 * ClassCastException. Configuring bodies work by side effects and return Unit, and the others
 * return a value. Instances hold no state besides the tag.
 */
package unnamed;

import fr.jaldevik.arkademy.data.api.ApiService;
import fr.jaldevik.arkademy.data.api.KtorApiService;
import fr.jaldevik.arkademy.data.api.PathwayApi;
import fr.jaldevik.arkademy.data.api.RemindersApi;
import fr.jaldevik.arkademy.data.api.Subject;
import fr.jaldevik.arkademy.data.local.ContentDao;
import fr.jaldevik.arkademy.data.sync.ContentSynchronizer;
import fr.jaldevik.arkademy.data.sync.SyncApiService;
import fr.jaldevik.arkademy.data.sync.SyncRepository;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Shared one-argument function; {@link #tag} selects which body runs.
 */
public final class TaggedLambda implements Invokable {
    /**
     * Read on every invoke: values 0 to 28 select a specific body, and anything else, negatives
     * included, falls through to the default module binding.
     */
    public final int tag;

    /**
     * The seed is not stored; the tag is fixed at 7, so such an instance answers Boolean.TRUE for
     * any argument, null included.
     */
    public TaggedLambda(ConfigSource seed) {
        this.tag = 7;
    }

    /**
     * No range check happens here; an out-of-range tag only matters at invoke, where it reaches
     * the default case.
     */
    public TaggedLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object it) {
        switch (tag) {
            case 0:
                // The argument is cast to ModuleBuilder and passed with a fixed 0; whatever
                // BuildKt.module returns is discarded in favour of Unit.
                BuildKt.module((ModuleBuilder) it, 0);
                return Unit.INSTANCE;
            case 1:
                // Tags 1, 2, 5 and 6 share this body: each call builds a new Timestamp from the
                // current reading of ClockHolder.clock rather than reusing an earlier one.
                return new Timestamp(Timestamps.now(ClockHolder.clock));
            case 2:
                return new Timestamp(Timestamps.now(ClockHolder.clock));
            case 3:
                // A null argument passes the cast but throws NullPointerException on getCode.
                return ((Subject) it).getCode();
            case 4:
                // Constant result; the argument is not looked at.
                return "subject";
            case 5:
                return new Timestamp(Timestamps.now(ClockHolder.clock));
            case 6:
                return new Timestamp(Timestamps.now(ClockHolder.clock));
            case 7:
                return Boolean.TRUE;
            case 8:
                {
                    Pipeline<Settings> pipeline = (Pipeline<Settings>) it;
                    // The pipeline's state must be a Settings; its two collections and flag feed
                    // the four registrations below, made in this order.
                    Settings settings = (Settings) pipeline.state;
                    // Both collections go through CollectionsKt.toList, so the steps receive List
                    // values.
                    List<Object> primary = CollectionsKt.toList(settings.primary);
                    List<Object> secondary = CollectionsKt.toList(settings.secondary);
                    boolean flag = settings.enabled;
                    pipeline.register(Keys.FLAG_KEY, new FlagStep(flag, null));
                    pipeline.register(ConfigHolder.PRIMARY_KEY, new ListStep(primary, null, 1));
                    // The same secondary list feeds both the SECONDARY and QUALITY registrations;
                    // only the last SetStep argument, 0 versus 1, tells them apart.
                    pipeline.register(LazyMode.SECONDARY, new SetStep(secondary, null, 0));
                    pipeline.register(LazyMode.QUALITY, new SetStep(secondary, null, 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Starts three jobs: one Delay on the controller's events launcher under
                    // Tasks.MAIN, then a Tick and a second Delay on its timer under Tasks.IO.
                    Controller controller = (Controller) it;
                    Dispatcher dispatcher = DispatcherHolder.dispatcher;
                    controller.events.launch(Tasks.MAIN, new Delay(3, null, 0));
                    Launcher timer = controller.timer;
                    Key key = Tasks.IO;
                    // The Tick receives the controller itself; both Delays receive 3 and differ
                    // only by their last argument.
                    timer.launch(key, new Tick(controller, null));
                    timer.launch(key, new Delay(3, null, 1));
                    return Unit.INSTANCE;
                }
            case 10:
                // Tags 10 and 11 accept any argument and do nothing.
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                {
                    // Builds a charset list from the Headers state: weighted charsets come from
                    // entries, which maps a charset to its quality, and unweighted ones come from
                    // names that have no entry.
                    Pipeline<Headers> pipeline = (Pipeline<Headers>) it;
                    Headers headers = (Headers) pipeline.state;
                    LinkedHashMap<Charset, Float> entries = headers.entries;
                    LinkedHashSet<Charset> names = headers.names;
                    List toList;
                    // Turns entries into (charset, quality) Pairs in map iteration order: an empty
                    // map gives Empty.VALUE, one entry gives a one-element listOf, and two or more
                    // fill an ArrayList sized to the map.
                    if (entries.isEmpty()) {
                        toList = Empty.VALUE;
                    } else {
                        Iterator it2 = entries.entrySet().iterator();
                        if (!it2.hasNext()) {
                            toList = Empty.VALUE;
                        } else {
                            Object next = it2.next();
                            if (!it2.hasNext()) {
                                Map.Entry singleOrNull = (Map.Entry) next;
                                toList = ListFactory
                                        .listOf(new Pair(singleOrNull.getKey(), singleOrNull.getValue()));
                            } else {
                                // The first entry was already taken to probe for a second, so it
                                // is added before the loop pulls the rest.
                                ArrayList list = new ArrayList(entries.size());
                                Map.Entry entry = (Map.Entry) next;
                                list.add(new Pair(entry.getKey(), entry.getValue()));
                                do {
                                    Map.Entry entry2 = (Map.Entry) it2.next();
                                    list.add(new Pair(entry2.getKey(), entry2.getValue()));
                                } while (it2.hasNext());
                                toList = list;
                            }
                        }
                    }
                    // Weighted pairs are ordered by KeyComparator(10); the unweighted names below
                    // use KeyComparator(9).
                    List sortedWith = CollectionsKt.sortedWith(toList, new KeyComparator(10));
                    Charset defaultCharset = headers.defaultCharset;
                    Iterable iterable = (Iterable) names;
                    // A charset present in both names and entries is skipped here, so it appears
                    // only once in the output, with its q value.
                    ArrayList sortedWith1 = new ArrayList();
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (!entries.containsKey((Charset) next2)) {
                            sortedWith1.add(next2);
                        }
                    }
                    List sortedWith2 = CollectionsKt.sortedWith(sortedWith1, new KeyComparator(9));
                    // hasNoDefault stays true only when every name equals UTF-8, which includes an
                    // empty names set; the first other charset flips it and stops the scan.
                    boolean hasNoDefault = true;
                    if (!names.isEmpty()) {
                        Iterator it4 = names.iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                if (!Intrinsics.areEqual((Charset) it4.next(), Charsets.UTF_8)) {
                                    hasNoDefault = false;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Checked only when hasNoDefault is true; it stays true when entries is empty
                    // or every entry key is UTF-8.
                    boolean hasNoExplicitDefault = true;
                    if (hasNoDefault) {
                        Iterable iterable2 = (Iterable) entries.keySet();
                        if (iterable2 instanceof Collection && ((Collection) iterable2).isEmpty()) {
                        } else {
                            Iterator it5 = iterable2.iterator();
                            while (true) {
                                if (it5.hasNext()) {
                                    if (!Intrinsics.areEqual((Charset) it5.next(), Charsets.UTF_8)) {
                                        hasNoExplicitDefault = false;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    // Charset list with quality factors; stays null when only UTF-8 is configured.
                    String str = null;
                    // Example: names {UTF-8} with entries {UTF-8=1.0} keep both flags true, so
                    // nothing is built; adding US-ASCII to names makes hasNoDefault false and the
                    // string is built.
                    if (!hasNoDefault || !hasNoExplicitDefault) {
                        // Unweighted names come first, with no q parameter; a comma is written
                        // only once the builder already holds text, so the first item never gets a
                        // leading comma.
                        Iterator it6 = sortedWith2.iterator();
                        StringBuilder append = new StringBuilder();
                        while (it6.hasNext()) {
                            Charset charset3 = (Charset) it6.next();
                            if (append.length() > 0) {
                                append.append(",");
                            }
                            String name = charset3.name();
                            append.append(name);
                        }
                        Iterator it7 = sortedWith.iterator();
                        while (it7.hasNext()) {
                            Pair next3 = (Pair) it7.next();
                            Charset key3 = (Charset) next3.first;
                            float qFactor = ((Number) next3.second).floatValue();
                            if (append.length() > 0) {
                                append.append(",");
                            }
                            boolean inRange = false;
                            // Each quality must lie in 0 to 1 inclusive; otherwise Checks.fail is
                            // called and, if that returns, invoke returns null with nothing
                            // registered.
                            if (0.0d <= qFactor && qFactor <= 1.0d) {
                                inRange = true;
                            }
                            if (!inRange) {
                                Checks.fail("Check failed.");
                                return null;
                            }
                            // The quality is scaled by 100, passed through ListFactory.roundToInt
                            // and divided by 100.0; with names {US-ASCII} and entries
                            // {UTF-16=0.5}, 50.0 becomes 50 and then 0.5, giving
                            // US-ASCII,UTF-16;q=0.5.
                            double y = ListFactory.roundToInt(100.0F * qFactor);
                            String name2 = key3.name();
                            append.append(name2 + ";q=" + (y / 100.0));
                        }
                        str = append.toString();
                    }
                    // Picks the first sorted unweighted name, else the first sorted weighted
                    // charset, else UTF-8 when both lists are empty.
                    Charset charset = (Charset) CollectionsKt.firstOrNull(sortedWith2);
                    if (charset == null) {
                        Pair pair = (Pair) CollectionsKt.firstOrNull(sortedWith);
                        charset = pair != null ? (Charset) pair.first : null;
                        if (charset == null) {
                            charset = Charsets.UTF_8;
                        }
                    }
                    // The header text may be null; defaultCharset from the state goes to
                    // CharsetStep as is, separate from the charset chosen above.
                    pipeline.register(ConfigHolder.SECONDARY_KEY, new HeaderStep(str, charset, null));
                    pipeline.register(Keys.CHARSET_KEY, new CharsetStep(defaultCharset, null));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Pipeline<Wrapper> pipeline = (Pipeline<Wrapper>) it;
                    ((Wrapper) pipeline.state).getClass();
                    // getClass throws NullPointerException on a null state; the BlockStep is built
                    // from the pipeline itself, not from the state.
                    pipeline.register(ConfigHolder.PRIMARY_KEY, new BlockStep(pipeline, null, 4));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Pipeline<Object> pipeline = (Pipeline<Object>) it;
                    // The state is never read; the ListStep is built from the pipeline itself with
                    // variant 2.
                    pipeline.register(Keys2.HEADER_KEY, new ListStep(pipeline, null, 2));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Pipeline<Range> pipeline = (Pipeline<Range>) it;
                    Range range = (Range) pipeline.state;
                    // The three boxed Long values go to RangeStep as they are; this code neither
                    // compares nor checks them.
                    Long start = range.start;
                    Long end = range.end;
                    Long step = range.step;
                    pipeline.register(ConfigHolder.PRIMARY_KEY, new RangeStep(start, end, step, null));
                    return Unit.INSTANCE;
                }
            case 16:
                // Tags 16 and 17 are identical and are true only for a hyphen; a null argument
                // throws NullPointerException when unboxed.
                return Boolean.valueOf(((Character) it).charValue() == '-');
            case 17:
                return Boolean.valueOf(((Character) it).charValue() == '-');
            case 18:
                // Either case of T gives true.
                return Boolean.valueOf(((Character) it).charValue() == 'T'
                        || ((Character) it).charValue() == 't');
            case 19:
                // Tags 19 and 20 both test for a colon.
                return Boolean.valueOf(((Character) it).charValue() == ':');
            case 20:
                return Boolean.valueOf(((Character) it).charValue() == ':');
            case 21:
                // ':' is the code point right after '9', so this half-open range is exactly the
                // ASCII digits: '9' gives true and ':' gives false.
                return Boolean.valueOf('0' <= ((Character) it).charValue() && ((Character) it).charValue() < ':');
            case 22:
                {
                    // Registers five named descriptors, each as a Provider around its own
                    // ClassFactory, with the arguments 14 to 18 in the order shown.
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) it;
                    ClassFactory primitiveFactory = new ClassFactory(14);
                    DescriptorBuilder.register(descriptorBuilder, "JsonPrimitive", new Provider(primitiveFactory));
                    ClassFactory nullFactory = new ClassFactory(15);
                    DescriptorBuilder.register(descriptorBuilder, "JsonNull", new Provider(nullFactory));
                    ClassFactory literalFactory = new ClassFactory(16);
                    DescriptorBuilder.register(descriptorBuilder, "JsonLiteral", new Provider(literalFactory));
                    ClassFactory objectFactory = new ClassFactory(17);
                    DescriptorBuilder.register(descriptorBuilder, "JsonObject", new Provider(objectFactory));
                    ClassFactory arrayFactory = new ClassFactory(18);
                    DescriptorBuilder.register(descriptorBuilder, "JsonArray", new Provider(arrayFactory));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Map.Entry entry = (Map.Entry) it;
                    // getClass acts as the null check on the entry before its key and value are
                    // cast.
                    entry.getClass();
                    String key = (String) entry.getKey();
                    JsonNode value = (JsonNode) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // The result is the quoted key written by JsonStrings.appendQuoted, a colon,
                    // then the value's string form through StringBuilder.append(Object), with no
                    // spaces added.
                    JsonStrings.appendQuoted(builder, key);
                    builder.append(':');
                    builder.append(value);
                    return builder.toString();
                }
            case 24:
                {
                    ParserOptions parserOptions = (ParserOptions) it;
                    parserOptions.getClass();
                    // Tag 27 shares lenient and allowSpecial but sets coerce and encodeDefaults
                    // where this body sets ignoreUnknown and explicitNulls; options not listed are
                    // left as they were.
                    parserOptions.lenient = true;
                    parserOptions.allowSpecial = true;
                    parserOptions.ignoreUnknown = true;
                    parserOptions.explicitNulls = true;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Binds singleton definitions in the root scope, using FactoryFn variants 20
                    // to 24 in the order shown.
                    Module module = (Module) it;
                    FactoryFn daoFactory = new FactoryFn(20);
                    Definition daoDefinition = new Definition(Definitions.rootScope,
                            Types.of(ContentDao.class), daoFactory, InstanceKind.Singleton);
                    Binding daoBinding = new Binding(daoDefinition);
                    module.bind(daoBinding);
                    FactoryFn parserFactory = new FactoryFn(21);
                    Definition parserDefinition = new Definition(Definitions.rootScope,
                            Types.of(JsonParser.class), parserFactory, InstanceKind.Singleton);
                    Binding parserBinding = new Binding(parserDefinition);
                    module.bind(parserBinding);
                    FactoryFn codecFactory = new FactoryFn(22);
                    Definition codecDefinition = new Definition(Definitions.rootScope,
                            Types.of(JsonCodec.class), codecFactory, InstanceKind.Singleton);
                    Binding codecBinding = new Binding(codecDefinition);
                    module.bind(codecBinding);
                    FactoryFn apiFactory = new FactoryFn(23);
                    Definition apiDefinition = new Definition(Definitions.rootScope,
                            Types.of(KtorApiService.class), apiFactory, InstanceKind.Singleton);
                    Binding apiBinding = new Binding(apiDefinition);
                    module.bind(apiBinding);
                    // The KtorApiService binding also answers to three more types: each alias goes
                    // into the definition's extraTypes and into module.definitions under the alias
                    // name, two colons and the definition name, all mapped to the same Binding.
                    // The loop bound 3 must match the array length.
                    TypeRef[] aliases = new TypeRef[]{Types.of(ApiService.class),
                            Types.of(RemindersApi.class), Types.of(PathwayApi.class)};
                    for (int i = 0; i < 3; i++) {
                        TypeRef alias = aliases[i];
                        apiDefinition.extraTypes.add(alias);
                        module.definitions.put(TypeNames.nameOf(alias) + "::" + apiDefinition.name,
                                apiBinding);
                    }
                    // Bound after the alias loop, with its own definition and no aliases.
                    FactoryFn syncApiFactory = new FactoryFn(24);
                    Definition syncApiDefinition = new Definition(Definitions.rootScope,
                            Types.of(SyncApiService.class), syncApiFactory, InstanceKind.Singleton);
                    Binding syncApiBinding = new Binding(syncApiDefinition);
                    module.bind(syncApiBinding);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Binds six root-scope singletons with FactoryFn variants 14 to 19 in the
                    // order shown; unlike tag 25, no aliases are added.
                    Module module = (Module) it;
                    FactoryFn dataSource1Factory = new FactoryFn(14);
                    Definition dataSource1Definition = new Definition(Definitions.rootScope,
                            Types.of(SyncRepository.class), dataSource1Factory, InstanceKind.Singleton);
                    Binding dataSource1Binding = new Binding(dataSource1Definition);
                    module.bind(dataSource1Binding);
                    FactoryFn dataSource2Factory = new FactoryFn(15);
                    Definition dataSource2Definition = new Definition(Definitions.rootScope,
                            Types.of(ContentSynchronizer.class), dataSource2Factory, InstanceKind.Singleton);
                    Binding dataSource2Binding = new Binding(dataSource2Definition);
                    module.bind(dataSource2Binding);
                    FactoryFn dataSource3Factory = new FactoryFn(16);
                    Definition dataSource3Definition = new Definition(Definitions.rootScope,
                            Types.of(SyncRepository2.class), dataSource3Factory, InstanceKind.Singleton);
                    Binding dataSource3Binding = new Binding(dataSource3Definition);
                    module.bind(dataSource3Binding);
                    FactoryFn dataSource4Factory = new FactoryFn(17);
                    Definition dataSource4Definition = new Definition(Definitions.rootScope,
                            Types.of(SyncDispatcher.class), dataSource4Factory, InstanceKind.Singleton);
                    Binding dataSource4Binding = new Binding(dataSource4Definition);
                    module.bind(dataSource4Binding);
                    FactoryFn dataSource5Factory = new FactoryFn(18);
                    Definition dataSource5Definition = new Definition(Definitions.rootScope,
                            Types.of(ContentRepository2.class), dataSource5Factory, InstanceKind.Singleton);
                    Binding dataSource5Binding = new Binding(dataSource5Definition);
                    module.bind(dataSource5Binding);
                    FactoryFn dataSource6Factory = new FactoryFn(19);
                    Definition dataSource6Definition = new Definition(Definitions.rootScope,
                            Types.of(ContentRepository.class), dataSource6Factory, InstanceKind.Singleton);
                    Binding dataSource6Binding = new Binding(dataSource6Definition);
                    module.bind(dataSource6Binding);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ParserOptions parserOptions = (ParserOptions) it;
                    parserOptions.getClass();
                    parserOptions.coerce = true;
                    parserOptions.encodeDefaults = true;
                    parserOptions.lenient = true;
                    parserOptions.allowSpecial = true;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    RenderState renderState = (RenderState) it;
                    renderState.getClass();
                    // After the getClass null check, only the mode changes; every other field
                    // keeps its value.
                    renderState.mode = Mode.NONE;
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any tag outside 0 to 28 ends up here. It binds eleven definitions with
                    // InstanceKind.Factory, each wrapped in LazyBinding rather than the plain
                    // Binding with InstanceKind.Singleton that tags 25 and 26 use.
                    Module module = (Module) it;
                    FactoryFn storeFactory = new FactoryFn(25);
                    Definition storeDefinition = new Definition(Definitions.rootScope,
                            Types.of(PreferencesStore.class), storeFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(storeDefinition));
                    FactoryFn httpFactory = new FactoryFn(5);
                    Definition httpDefinition = new Definition(Definitions.rootScope,
                            Types.of(NetworkClient.class), httpFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(httpDefinition));
                    FactoryFn journalFactory = new FactoryFn(6);
                    Definition journalDefinition = new Definition(Definitions.rootScope,
                            Types.of(Analytics.class), journalFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(journalDefinition));
                    FactoryFn loggingFactory = new FactoryFn(7);
                    Definition loggingDefinition = new Definition(Definitions.rootScope,
                            Types.of(Logger.class), loggingFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(loggingDefinition));
                    FactoryFn mutatorFactory = new FactoryFn(8);
                    Definition mutatorDefinition = new Definition(Definitions.rootScope,
                            Types.of(SheetViewModel.class), mutatorFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(mutatorDefinition));
                    FactoryFn dispatcherFactory = new FactoryFn(9);
                    Definition dispatcherDefinition = new Definition(Definitions.rootScope,
                            Types.of(Navigator.class), dispatcherFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(dispatcherDefinition));
                    FactoryFn dispatcher2Factory = new FactoryFn(10);
                    Definition dispatcher2Definition = new Definition(Definitions.rootScope,
                            Types.of(Notifier.class), dispatcher2Factory, InstanceKind.Factory);
                    module.bind(new LazyBinding(dispatcher2Definition));
                    FactoryFn dispatcher3Factory = new FactoryFn(11);
                    Definition dispatcher3Definition = new Definition(Definitions.rootScope,
                            Types.of(Cache.class), dispatcher3Factory, InstanceKind.Factory);
                    module.bind(new LazyBinding(dispatcher3Definition));
                    FactoryFn dispatcher4Factory = new FactoryFn(12);
                    Definition dispatcher4Definition = new Definition(Definitions.rootScope,
                            Types.of(Clock.class), dispatcher4Factory, InstanceKind.Factory);
                    module.bind(new LazyBinding(dispatcher4Definition));
                    FactoryFn loggerFactory = new FactoryFn(13);
                    Definition loggerDefinition = new Definition(Definitions.rootScope,
                            Types.of(Vault.class), loggerFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(loggerDefinition));
                    // Uses FactoryFn variant 26; the store uses 25 and the others use 5 to 13 in
                    // order.
                    FactoryFn fallbackFactory = new FactoryFn(26);
                    Definition fallbackDefinition = new Definition(Definitions.rootScope,
                            Types.of(Tracker.class), fallbackFactory, InstanceKind.Factory);
                    module.bind(new LazyBinding(fallbackDefinition));
                    return Unit.INSTANCE;
                }
        }
    }
}
