/*
 * Snapshot that only permits reads, reference-counted from an initial count of one. acquire and
 * release adjust the count, and the snapshot closes when it reaches zero. dispose drops the
 * creator's reference once, then releases pinning under the shared snapshot lock. Writes throw,
 * and nested snapshots are read-only children sharing this id and invalid set.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
   public final Invokable readObserver;
   public int refCount;

   public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Invokable readObserver) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.refCount = 1;
   }

   @Override
   public final void dispose() {
      // The disposed flag makes repeated dispose calls no-ops, so this reference is released only
      // once.
      if (!this.disposed) {
         this.release();
         this.disposed = true;
         synchronized(Snapshots.lock) {
            this.releasePinned();
         }
      }
   }

   @Override
   public final Invokable getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final Invokable getParent() {
      return null;
   }

   @Override
   public final void acquire() {
      ++this.refCount;
   }

   // Closes the snapshot once the last reference is released.
   @Override
   public final void release() {
      if (--this.refCount == 0) {
         this.close();
      }

   }

   @Override
   public final void onCommit() {
   }

   @Override
   public final void write(StateObject state) {
      SnapshotToken token = Snapshots.token;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final Snapshot createWritableSnapshot(Invokable observer) {
      Snapshots.validateOpen(this);
      return new NestedReadOnlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(observer, this.readObserver, true), this);
   }
}
