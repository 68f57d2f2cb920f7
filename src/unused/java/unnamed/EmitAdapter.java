/*
 * Adapts an invoker to the Emitter interface, handing it each value with its continuation.
 */
package unnamed;

public final class EmitAdapter implements Emitter {
   public final Invoker delegate;

   public EmitAdapter(DelegateInvoker delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Object emit(Object value, Continuation cont) {
      Object result = this.delegate.invoke(cont, value);
      // The suspension marker is passed back as is so the caller suspends; any other result
      // becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
