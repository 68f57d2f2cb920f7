/*
 * Creates and updates z2 nodes bound to source. d makes a new node, sets its w to source and
 * attaches an x2 holding a callback built from that node, while f only rebinds w on an existing
 * node. Equality compares source by reference, and hashCode uses source's hash, so equal factories
 * hash alike.
 */
package unnamed;

final class SessionFactory extends au1 {
   public final n33 source;

   public SessionFactory(n33 source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SessionFactory) {
            if (this.source == ((SessionFactory) other).source) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A null source throws NullPointerException here.
      return this.source.hashCode();
   }

   @Override
   public final ut1 d() {
      z2 node = new z2();
      node.w = this.source;
      u headersCallback = new u(3, node);
      x2 builder = new x2();
      builder.u = headersCallback;
      node.M0(builder);
      return node;
   }

   /**
    * The node must be a z2; otherwise the cast throws ClassCastException.
    */
   @Override
   public final void f(ut1 node) {
      ((z2) node).w = this.source;
   }
}
