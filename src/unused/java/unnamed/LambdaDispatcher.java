// The library cases of LambdaDispatcher (see README).
/*
// Case 4 (a bound suspend loader whose Repository and Resumable types exist nowhere; nothing builds it) is here too.
 * Routes one single-argument call to one of twenty-three behaviours, chosen by the caseId fixed at
 * construction, and applies it to the receiver held by the base reference. Most cases cast the
 * receiver to a state or view-model holder, check a guard such as "not busy", "not loading" or
 * "not answered", write new values into its observable fields and return Unit. The exceptions are
 * case 1, which returns an Android Keystore AES key, case 4, which returns whatever the repository
 * fetch returns, case 13, which returns a rebuilt Settings, and the default case, which maps a
 * hardware key event to text input or an editor action and returns whether it was handled. Every
 * case runs inside one try block, so checked exceptions from keystore or callee code leave through
 * rethrow unwrapped.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import fr.jaldevik.arkademy.data.api.LessonSheet;
import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.QuestionAnswer;
import fr.jaldevik.arkademy.data.api.QuizQuestion;

import java.security.KeyStore;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

// Function reference that forwards to one of several bound targets, chosen by caseId
public final class LambdaDispatcher extends AdaptedReference implements Invokable {

    /**
     * Chooses the branch of invoke that runs; it is final, so one instance always performs the
     * same behaviour on its receiver.
     */
    public final int caseId;

    /**
     * The arguments reach the base constructor in a different order (flags moves ahead of owner
     * and receiver), so new cases must keep this mapping to bind the right receiver.
     */
    public LambdaDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    /**
     * Each case casts both x and receiver to the types it expects, so a mismatched caseId or
     * argument fails with ClassCastException, which the catch below passes on unchanged.
     */
    @Override
    public final Object invoke(Object x) {
        try {
            switch (caseId) {
            case 0: {
                // Casting x to Boolean and then unboxing it throws on null, so callers must pass a
                // real Boolean here and in the other Boolean and Number cases.
                boolean select = (Boolean) x;
                SelectionState state = (SelectionState) receiver;
                // The set is read before either branch runs, so the deselect path below walks the
                // elements that were selected when the call started.
                ObjectSet prev = state.selected;
                if (select) {
                    // Selecting clears everything through clearAll and starts no per-item jobs;
                    // only the deselect path launches SelectionJob work.
                    state.clearAll();
                } else {
                    // Without an anchor, the selected items and the focus item are dropped
                    // silently at the end of the branch, with no job launched for them.
                    if (state.anchor != null) {
                        // Walk the set's slot groups; a control byte below 0x80 marks an occupied slot
                        Object[] elements = prev.elements;
                        long[] metadata = prev.metadata;
                        // The last metadata word is not scanned, so lastGroup is the index of the
                        // final group that holds real slots; with four words, groups 0 to 2 are
                        // scanned and lastGroup is 2.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group's slots are visited only when this masked test of its
                                // control word differs from the constant; otherwise the whole
                                // group is skipped in one step.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group has 8 slots except the last, which has 7: for
                                    // group 0 of 2 the difference is negative, its complement is
                                    // non-negative and the shift gives 0, so 8; at group ==
                                    // lastGroup the complement of 0 is -1, which shifts to 1, so
                                    // 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // The low byte of word is the control byte of the current
                                        // slot, and the shift by 8 at the end of each pass brings
                                        // the next slot's byte down.
                                        if ((word & 0xffL) < 128L) {
                                            // Element index is group * 8 + slot, so slot 3 of
                                            // group 2 reads elements[19].
                                            ValueBox item = (ValueBox) elements[(group << 3) + slot];
                                            // Mode 0 is launched once for each selected item,
                                            // while mode 1 is reserved for the focus item below.
                                            RouteIcons.launch(state.getScope(), null, null, new SelectionJob(state, item, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // A short group can only be the last one, so finishing it ends
                                    // the scan even before the group == lastGroup check.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The focus item gets its own job even if it is also in the set, so such
                        // an item gets both a mode 0 and a mode 1 job.
                        ValueBox focus = state.focusItem;
                        if (focus != null) {
                            RouteIcons.launch(state.getScope(), null, null, new SelectionJob(state, focus, null, 1), 3);
                        }
                    }
                    // Clearing happens after the jobs are launched, so each job already holds its
                    // own item reference when the set is emptied.
                    prev.clear();
                    state.focusItem = null;
                }
                return (unnamed.Unit) unnamed.Unit.INSTANCE;
            }
            case 1: {
                // true forces a fresh key under the alias; false reuses the stored key when one
                // exists.
                boolean regenerate = (Boolean) x;
                String alias = ((SessionStore) receiver).keyAlias;
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // An AndroidKeyStore instance must be loaded before use, and it takes no stream or
                // password, so null is passed.
                keyStore.load(null);
                SecretKey key;
                // With regenerate set, an existing entry is deleted so the generator below can
                // create a new key under the same alias; with no existing entry the code goes
                // straight to generation.
                if (regenerate && keyStore.containsAlias(alias)) {
                    keyStore.deleteEntry(alias);
                } else if (!regenerate) {
                    // A missing alias, or an entry that is not a secret key, falls through to
                    // generation, so the first call with false also creates the key.
                    KeyStore.Entry entry = keyStore.getEntry(alias, null);
                    if (entry instanceof KeyStore.SecretKeyEntry) {
                        key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                        if (key != null) return key;
                    }
                }
                // The spec fixes the key to 256-bit AES in GCM mode with no padding, for
                // encryption and decryption, and with randomized encryption required, so the
                // keystore supplies the IV and rejects one given by the caller.
                KeyGenParameterSpec spec = ((KeyGenParameterSpec.Builder) ((KeyGenParameterSpec.Builder) new KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)).setKeySize(256).setRandomizedEncryptionRequired(true).build();
                spec.getClass();
                // Generating through the AndroidKeyStore provider stores the key under the alias
                // as a side effect, which is how later calls with false find it again.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                generator.init(spec);
                key = generator.generateKey();
                key.getClass();
                return key;
            }
            // Cases 2 and 3 run the same code: each passes the new UiState to
            // RootPresenter.onState for the bound presenter.
            case 2: {
                UiState value = (UiState) x;
                RootPresenter.onState((RootPresenter) receiver, value);
                return (unnamed.Unit) unnamed.Unit.INSTANCE;
            }
            case 3: {
                UiState value = (UiState) x;
                RootPresenter.onState((RootPresenter) receiver, value);
                return (unnamed.Unit) unnamed.Unit.INSTANCE;
            }
            case 9: {
                Throwable value = (Throwable) x;
                ((ErrorHandler) receiver).handle(value);
                return (unnamed.Unit) unnamed.Unit.INSTANCE;
            }
            case 13: {
                TimeoutConfig value = (TimeoutConfig) x;
                SettingsUpdater viewModel = ((SettingsViewModel) receiver).updater;
                viewModel.getClass();
                // The new client settings start as a field-by-field copy of the current Settings,
                // including copies of both interceptor lists, so the shared settings object is
                // never changed in place.
                Settings settings = (Settings) SettingsViewModel.settings.getValue();
                settings.getClass();
                ClientBuilder builder = new ClientBuilder();
                builder.connectionPool = settings.connectionPool;
                builder.cache = settings.cache;
                Lists.addAll(builder.interceptors, settings.interceptors);
                Lists.addAll(builder.networkInterceptors, settings.networkInterceptors);
                builder.cookieJar = settings.cookieJar;
                builder.followRedirects = settings.followRedirects;
                builder.followSslRedirects = settings.followSslRedirects;
                builder.authenticator = settings.authenticator;
                builder.retryOnConnectionFailure = settings.retryOnConnectionFailure;
                builder.allowed = settings.allowed;
                builder.cookieHandler = settings.cookieHandler;
                builder.connectionSpecs = settings.connectionSpecs;
                builder.proxySelector = settings.proxySelector;
                builder.proxyAuthenticator = settings.proxyAuthenticator;
                builder.socketFactory = settings.socketFactory;
                builder.sslSocketFactory = settings.sslSocketFactory;
                builder.trustManager = settings.trustManager;
                builder.protocols = settings.protocols;
                builder.specs = settings.specs;
                builder.dns = settings.dns;
                builder.proxy = settings.proxy;
                builder.dispatcher = settings.dispatcher;
                builder.connectTimeout = settings.connectTimeout;
                builder.readTimeout = settings.readTimeout;
                builder.writeTimeout = settings.writeTimeout;
                builder.pingInterval = settings.pingInterval;
                builder.minMessageSize = settings.minMessageSize;
                builder.routeSelector = settings.routeSelector;
                builder.cookieSettings = settings.cookieSettings;
                // The connection pool copied above is replaced by a new PoolSettings(3) before the
                // block runs.
                builder.connectionPool = new PoolSettings(3);
                // The updater's block sees the builder before the timeout overrides, so any
                // timeouts the block sets are overwritten when the matching values in the config
                // are non-null.
                viewModel.block.invoke(builder);
                // A null config, or a null field inside it, leaves that timeout as copied or as
                // set by the block.
                if (value != null) {
                    Number millis = value.connectMillis;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (millis != null) {
                        long toClamp = millis.longValue();
                        Clocks.SYSTEM.getClass();
                        // Long.MAX_VALUE is mapped to 0 before conversion, so a config of
                        // Long.MAX_VALUE milliseconds produces a zero-length duration, while 5000
                        // becomes a 5000 ms duration.
                        long l = toClamp == Long.MAX_VALUE ? 0L : toClamp;
                        timeUnit.getClass();
                        builder.connectTimeout = Durations.convert(l, timeUnit);
                    }
                    millis = value.readMillis;
                    if (millis != null) {
                        long toClamp = millis.longValue();
                        Clocks.SYSTEM.getClass();
                        long l = toClamp == Long.MAX_VALUE ? 0L : toClamp;
                        timeUnit.getClass();
                        builder.readTimeout = Durations.convert(l, timeUnit);
                        // The read value also sets the write timeout, and the config's connect
                        // value touches only the connect timeout.
                        long j = toClamp == Long.MAX_VALUE ? 0L : toClamp;
                        builder.writeTimeout = Durations.convert(j, timeUnit);
                    }
                }
                // The result is a new Settings built from the builder; the view model's stored
                // settings are not changed by this case.
                return new Settings(builder);
            }
            case 20: {
                long duration = ((TimeoutValue) x).value;
                ViewModelHost host = (ViewModelHost) receiver;
                host.getClass();
                // The request and the expiry job are created only when the host's context has a
                // SessionKey element; without one the call does nothing.
                Producer channel = (Producer) PhysicsKt.findElement(host, SessionKey.KEY);
                if (channel != null) {
                    HostRequest request = new HostRequest(host, duration);
                    RouteIcons.launch(host.getScope(), null, null, new ExpireRequestUseCase(host, duration, channel, request, null), 3);
                }
                return (unnamed.Unit) unnamed.Unit.INSTANCE;
            }
            case 21: {
                Invokable nav = (Invokable) x;
                ((NavigationHandler) receiver).router.push(nav);
                return (unnamed.Unit) unnamed.Unit.INSTANCE;
            }
            default: {
                // The default branch covers every caseId beyond 21 and returns a Boolean that says
                // whether the key event was consumed.
                KeyEvent event = ((KeyEventWrapper) x).event;
                InputHandler handler = (InputHandler) receiver;
                InputBuffer inputBuffer = handler.inputBuffer;
                boolean writable = handler.writable;
                TextInput batch = null;
                // Only key-down events with a printable character become text; getUnicodeChar
                // gives 0 for keys without a character, and 0 is an ISO control, so such keys go
                // to the action lookup instead.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyState dks = handler.deadKey;
                    dks.getClass();
                    int ch = event.getUnicodeChar();
                    Integer result;
                    // The sign bit carries the combining-accent flag of the key character map, so
                    // masking with Integer.MAX_VALUE leaves the plain accent code.
                    if ((Integer.MIN_VALUE & ch) != 0) {
                        // Dead key: remember the accent to combine with the next character
                        dks.pending = ch & Integer.MAX_VALUE;
                        result = null;
                    } else {
                        // A pending accent is used once and then cleared, whether or not it
                        // combines with this character.
                        Integer deadAccent = dks.pending;
                        if (deadAccent != null) {
                            dks.pending = null;
                            // getDeadChar gives 0 when the accent has no combined form with this
                            // character; the plain character is then inserted and the accent is
                            // dropped.
                            int combined = KeyCharacterMap.getDeadChar(deadAccent, ch);
                            Integer combined2 = combined;
                            if (combined == 0) {
                                combined2 = null;
                            }
                            result = combined2 != null ? combined2.intValue() : ch;
                        } else {
                            result = ch;
                        }
                    }
                    if (result != null) {
                        // appendCodePoint writes a supplementary code point as two chars, so the
                        // inserted string can be longer than one char.
                        batch = new TextInput(new StringBuilder().appendCodePoint(result).toString(), 1);
                    }
                }
                boolean handled = false;
                // A typed character always takes priority over key bindings; when the handler is
                // not writable the character is dropped, handled stays false and no action is
                // looked up.
                if (batch != null) {
                    if (writable) {
                        handler.insert(ListFactory.listOf(batch));
                        handled = true;
                        // The pending buffer state is cleared only after a real insertion.
                        inputBuffer.pending = null;
                    }
                } else if (StyleResolver.getKeyAction(event) == 2) {
                    handler.keyMapping.getClass();
                    EditorAction action = null;
                    // Actions are resolved in tiers, and the first tier with a match wins: meta
                    // codes 9 and 1 first, then backspace and enter, then codes 10, 2, 8 and 1
                    // again, then the default table.
                    int meta = ThermostatIcons.getMetaState(event);
                    if (meta == 9) {
                        int keyCode = event.getKeyCode();
                        action = null;
                        long combo = AnimateKt.toCombo(keyCode);
                        if (KeyBindings.matches(combo, KeyBindings.LEFT)) {
                            action = EditorAction.SELECT_LINE_LEFT;
                        } else if (KeyBindings.matches(combo, KeyBindings.RIGHT)) {
                            action = EditorAction.SELECT_LINE_RIGHT;
                        } else if (KeyBindings.matches(combo, KeyBindings.UP)) {
                            action = EditorAction.SELECT_HOME;
                        } else if (KeyBindings.matches(combo, KeyBindings.DOWN)) {
                            action = EditorAction.SELECT_END;
                        }
                    } else if (meta == 1) {
                        int keyCode = event.getKeyCode();
                        long combo = AnimateKt.toCombo(keyCode);
                        if (KeyBindings.matches(combo, KeyBindings.LEFT)) {
                            action = EditorAction.LINE_LEFT;
                        } else if (KeyBindings.matches(combo, KeyBindings.RIGHT)) {
                            action = EditorAction.LINE_RIGHT;
                        } else if (KeyBindings.matches(combo, KeyBindings.UP)) {
                            action = EditorAction.HOME;
                        } else if (KeyBindings.matches(combo, KeyBindings.DOWN)) {
                            action = EditorAction.END;
                        } else if (KeyBindings.matches(combo, KeyBindings.BACKSPACE)) {
                            action = EditorAction.DELETE_FROM_LINE_START;
                        }
                    }
                    // Backspace and enter are checked under several meta codes at once, so, for
                    // example, backspace under code 2 or 10 deletes a word rather than a
                    // character.
                    if (action == null) {
                        int meta2 = ThermostatIcons.getMetaState(event);
                        int k = event.getKeyCode();
                        long combo = AnimateKt.toCombo(k);
                        if (KeyBindings.matches(combo, KeyBindings.BACKSPACE)) {
                            if (meta2 == 0 || meta2 == 8 || meta2 == 12) {
                                action = EditorAction.DELETE_PREV_CHAR;
                            } else if (meta2 == 2 || meta2 == 10) {
                                action = EditorAction.DELETE_PREV_WORD;
                            }
                        } else if (KeyBindings.matches(combo, KeyBindings.ENTER) || KeyBindings.matches(combo, KeyBindings.ENTER_ALT)) {
                            if (meta2 == 0 || meta2 == 8 || meta2 == 2 || meta2 == 10) {
                                action = EditorAction.NEW_LINE;
                            }
                        }
                        // Code 1 reaches the Delete binding here only because the first tier found
                        // no match for it.
                        if (action == null) {
                            int metaState = ThermostatIcons.getMetaState(event);
                            if (metaState == 10) {
                                int keyCode = event.getKeyCode();
                                action = null;
                                long combo2 = AnimateKt.toCombo(keyCode);
                                if (KeyBindings.matches(combo2, KeyBindings.LEFT) || KeyBindings.matches(combo2, KeyBindings.WORD_LEFT)) {
                                    action = EditorAction.SELECT_LEFT_WORD;
                                } else if (KeyBindings.matches(combo2, KeyBindings.RIGHT) || KeyBindings.matches(combo2, KeyBindings.WORD_RIGHT)) {
                                    action = EditorAction.SELECT_RIGHT_WORD;
                                } else if (KeyBindings.matches(combo2, KeyBindings.UP) || KeyBindings.matches(combo2, KeyBindings.PARAGRAPH_UP)) {
                                    action = EditorAction.SELECT_PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(combo2, KeyBindings.DOWN) || KeyBindings.matches(combo2, KeyBindings.PARAGRAPH_DOWN)) {
                                    action = EditorAction.SELECT_NEXT_PARAGRAPH;
                                }
                            } else if (metaState == 2) {
                                int keyCode = event.getKeyCode();
                                action = null;
                                long combo3 = AnimateKt.toCombo(keyCode);
                                if (KeyBindings.matches(combo3, KeyBindings.LEFT) || KeyBindings.matches(combo3, KeyBindings.WORD_LEFT)) {
                                    action = EditorAction.LEFT_WORD;
                                } else if (KeyBindings.matches(combo3, KeyBindings.RIGHT) || KeyBindings.matches(combo3, KeyBindings.WORD_RIGHT)) {
                                    action = EditorAction.RIGHT_WORD;
                                } else if (KeyBindings.matches(combo3, KeyBindings.UP) || KeyBindings.matches(combo3, KeyBindings.PARAGRAPH_UP)) {
                                    action = EditorAction.PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(combo3, KeyBindings.DOWN) || KeyBindings.matches(combo3, KeyBindings.PARAGRAPH_DOWN)) {
                                    action = EditorAction.NEXT_PARAGRAPH;
                                } else if (KeyBindings.matches(combo3, KeyBindings.BACKSPACE_WORD)) {
                                    action = EditorAction.DELETE_PREV_CHAR;
                                } else if (KeyBindings.matches(combo3, KeyBindings.DELETE)) {
                                    action = EditorAction.DELETE_NEXT_WORD;
                                } else if (KeyBindings.matches(combo3, KeyBindings.ESCAPE)) {
                                    action = EditorAction.DESELECT;
                                }
                            } else if (metaState == 8) {
                                int keyCode = event.getKeyCode();
                                action = null;
                                long combo4 = AnimateKt.toCombo(keyCode);
                                if (KeyBindings.matches(combo4, KeyBindings.LINE_START) || KeyBindings.matches(combo4, KeyBindings.LINE_START_ALT)) {
                                    action = EditorAction.SELECT_LINE_START;
                                } else if (KeyBindings.matches(combo4, KeyBindings.LINE_END) || KeyBindings.matches(combo4, KeyBindings.LINE_END_ALT)) {
                                    action = EditorAction.SELECT_LINE_END;
                                }
                            } else if (metaState == 1 && KeyBindings.matches(AnimateKt.toCombo(event.getKeyCode()), KeyBindings.DELETE)) {
                                action = EditorAction.DELETE_TO_LINE_END;
                            }
                            // The last tier is checked in the order 10, 2, 8, 0; under code 10 the
                            // only binding is Undo, which maps to REDO.
                            if (action == null) {
                                EditorDefaults defaults = EditorDefaults.INSTANCE;
                                Object handle = defaults.handle;
                                int m = ThermostatIcons.getMetaState(event);
                                if (m != 10) {
                                    if (m != 2) {
                                        if (m != 8) {
                                            // Code 0 holds the plain navigation and editing table;
                                            // any meta code not listed in any tier gets no action.
                                            if (m == 0) {
                                                combo = AnimateKt.toCombo(event.getKeyCode());
                                                if (KeyBindings.matches(combo, KeyBindings.LEFT) || KeyBindings.matches(combo, KeyBindings.WORD_LEFT)) {
                                                    action = EditorAction.LEFT_CHAR;
                                                } else if (KeyBindings.matches(combo, KeyBindings.RIGHT) || KeyBindings.matches(combo, KeyBindings.WORD_RIGHT)) {
                                                    action = EditorAction.RIGHT_CHAR;
                                                } else if (KeyBindings.matches(combo, KeyBindings.UP) || KeyBindings.matches(combo, KeyBindings.PARAGRAPH_UP)) {
                                                    action = EditorAction.UP;
                                                } else if (KeyBindings.matches(combo, KeyBindings.DOWN) || KeyBindings.matches(combo, KeyBindings.PARAGRAPH_DOWN)) {
                                                    action = EditorAction.DOWN;
                                                } else if (KeyBindings.matches(combo, KeyBindings.CENTER)) {
                                                    action = EditorAction.CENTER;
                                                } else if (KeyBindings.matches(combo, KeyBindings.PAGE_UP) || KeyBindings.matches(combo, KeyBindings.PAGE_UP_ALT)) {
                                                    action = EditorAction.PAGE_UP;
                                                } else if (KeyBindings.matches(combo, KeyBindings.PAGE_DOWN) || KeyBindings.matches(combo, KeyBindings.PAGE_DOWN_ALT)) {
                                                    action = EditorAction.PAGE_DOWN;
                                                } else if (KeyBindings.matches(combo, KeyBindings.LINE_START) || KeyBindings.matches(combo, KeyBindings.LINE_START_ALT)) {
                                                    action = EditorAction.LINE_START;
                                                } else if (KeyBindings.matches(combo, KeyBindings.LINE_END) || KeyBindings.matches(combo, KeyBindings.LINE_END_ALT)) {
                                                    action = EditorAction.LINE_END;
                                                } else if (KeyBindings.matches(combo, KeyBindings.ENTER) || KeyBindings.matches(combo, KeyBindings.ENTER_ALT)) {
                                                    action = EditorAction.NEW_LINE;
                                                } else if (KeyBindings.matches(combo, KeyBindings.BACKSPACE)) {
                                                    action = EditorAction.DELETE_PREV_CHAR;
                                                } else if (KeyBindings.matches(combo, KeyBindings.DELETE)) {
                                                    action = EditorAction.DELETE_NEXT_CHAR;
                                                } else if (KeyBindings.matches(combo, KeyBindings.PASTE_KEY)) {
                                                    action = EditorAction.PASTE;
                                                } else if (KeyBindings.matches(combo, KeyBindings.CUT_KEY)) {
                                                    action = EditorAction.CUT;
                                                } else if (KeyBindings.matches(combo, KeyBindings.COPY_KEY)) {
                                                    action = EditorAction.COPY;
                                                } else if (KeyBindings.matches(combo, KeyBindings.TAB)) {
                                                    action = EditorAction.TAB;
                                                }
                                            }
                                        } else {
                                            // Code 8 maps the same navigation keys to their
                                            // selecting forms, and the insert bindings to PASTE.
                                            combo = AnimateKt.toCombo(event.getKeyCode());
                                            if (KeyBindings.matches(combo, KeyBindings.LEFT) || KeyBindings.matches(combo, KeyBindings.WORD_LEFT)) {
                                                action = EditorAction.SELECT_LEFT_CHAR;
                                            } else if (KeyBindings.matches(combo, KeyBindings.RIGHT) || KeyBindings.matches(combo, KeyBindings.WORD_RIGHT)) {
                                                action = EditorAction.SELECT_RIGHT_CHAR;
                                            } else if (KeyBindings.matches(combo, KeyBindings.UP) || KeyBindings.matches(combo, KeyBindings.PARAGRAPH_UP)) {
                                                action = EditorAction.SELECT_UP;
                                            } else if (KeyBindings.matches(combo, KeyBindings.DOWN) || KeyBindings.matches(combo, KeyBindings.PARAGRAPH_DOWN)) {
                                                action = EditorAction.SELECT_DOWN;
                                            } else if (KeyBindings.matches(combo, KeyBindings.PAGE_UP) || KeyBindings.matches(combo, KeyBindings.PAGE_UP_ALT)) {
                                                action = EditorAction.SELECT_PAGE_UP;
                                            } else if (KeyBindings.matches(combo, KeyBindings.PAGE_DOWN) || KeyBindings.matches(combo, KeyBindings.PAGE_DOWN_ALT)) {
                                                action = EditorAction.SELECT_PAGE_DOWN;
                                            } else if (KeyBindings.matches(combo, KeyBindings.LINE_START) || KeyBindings.matches(combo, KeyBindings.LINE_START_ALT)) {
                                                action = EditorAction.SELECT_LINE_START;
                                            } else if (KeyBindings.matches(combo, KeyBindings.LINE_END) || KeyBindings.matches(combo, KeyBindings.LINE_END_ALT)) {
                                                action = EditorAction.SELECT_LINE_END;
                                            } else if (KeyBindings.matches(combo, KeyBindings.COPY_INSERT) || KeyBindings.matches(combo, KeyBindings.COPY_SHIFT_INSERT)) {
                                                action = EditorAction.PASTE;
                                            }
                                        }
                                    } else {
                                        // Code 2 holds the clipboard, select-all and undo/redo
                                        // bindings.
                                        combo = AnimateKt.toCombo(event.getKeyCode());
                                        if (KeyBindings.matches(combo, KeyBindings.COPY) || KeyBindings.matches(combo, KeyBindings.COPY_INSERT) || KeyBindings.matches(combo, KeyBindings.COPY_SHIFT_INSERT)) {
                                            action = EditorAction.COPY;
                                        } else if (KeyBindings.matches(combo, KeyBindings.PASTE)) {
                                            action = EditorAction.PASTE;
                                        } else if (KeyBindings.matches(combo, KeyBindings.CUT)) {
                                            action = EditorAction.CUT;
                                        } else if (KeyBindings.matches(combo, KeyBindings.SELECT_ALL)) {
                                            action = EditorAction.SELECT_ALL;
                                        } else if (KeyBindings.matches(combo, KeyBindings.REDO)) {
                                            action = EditorAction.REDO;
                                        } else if (KeyBindings.matches(combo, KeyBindings.UNDO)) {
                                            action = EditorAction.UNDO;
                                        }
                                    }
                                } else if (KeyBindings.matches(AnimateKt.toCombo(event.getKeyCode()), KeyBindings.UNDO)) {
                                    action = EditorAction.REDO;
                                }
                            }
                        }
                    }
                    // An action that needs a writable buffer is skipped when the handler is
                    // read-only, and handled then stays false.
                    if (action != null && (!action.requiresWritable || writable)) {
                        HostEditor editor = handler.editor;
                        EditorSnapshot snapshot = handler.snapshot;
                        // The flag starts true, so the event counts as handled unless the runner
                        // clears it.
                        CompletionFlag completionFlag = new CompletionFlag();
                        completionFlag.value = true;
                        final ActionRunner actionRunner = new ActionRunner(action, handler, completionFlag, 18);
                        // The runner changes only this context, which is built from the current
                        // snapshot, the layout, the editor config and the input buffer.
                        EditorContext context = new EditorContext(snapshot, handler.layout, editor.getConfig(), inputBuffer);
                        actionRunner.invoke(context);
                        // onSnapshot is called only when the selection or text actually changed,
                        // so moves that change nothing produce no new snapshot.
                        if (!SelectionUtils.sameSelection(context.selection, snapshot.selection) || !Intrinsics.areEqual(context.text, snapshot.text)) {
                            handler.onSnapshot.invoke(EditorSnapshot.copy(snapshot, context.text, context.selection, 4));
                        }
                        // The handle is marked changed for every action that runs, even when the
                        // snapshot stays the same.
                        EditorHandle currentHandle = handler.handle;
                        if (currentHandle != null) {
                            currentHandle.changed = true;
                        }
                        handled = completionFlag.value;
                    }
                }
                // The result is boxed because invoke returns Object; callers of this case read it
                // as a Boolean.
                return (Boolean) handled;
            }
            }

    }
            case 4: {
                Resumable cont = (Resumable) x;
                // The fetch result is returned as is, so this case passes the repository's value,
                // whatever it is, back to the caller instead of Unit.
                return ((Repository) receiver).fetch(cont);
            }
}
