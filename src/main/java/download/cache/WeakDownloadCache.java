package download.cache;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Reason;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import n9.DownloadInfo;

import kotlin.jvm.internal.Intrinsics;

import u9.DownloadRecord;

/**
 * Keeps one DownloadRecord per id, held through weak references so a record stays cached only
 * while something else still references it. Every map access happens under lock.
 */
public final class WeakDownloadCache {
    private final String namespace;
    private final DownloadProvider downloadProvider;
    private final Object lock;
    private final Map<Integer, WeakReference<DownloadRecord>> references;

    public WeakDownloadCache(String namespace, DownloadProvider downloadProvider) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(downloadProvider, "downloadProvider");
        this.namespace = namespace;
        this.downloadProvider = downloadProvider;
        this.lock = new Object();
        this.references = new LinkedHashMap();
    }

    /**
     * Entries whose record was collected are never removed on their own, so stale keys stay in the
     * map until this or clear() runs.
     */
    public final void purgeClearedEntries() {
        synchronized (this.lock) {
            Iterator<Map.Entry<Integer, WeakReference<DownloadRecord>>> it = this.references.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue().get() == null) {
                    it.remove();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void clear() {
        synchronized (this.lock) {
            this.references.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Lookup, creation and insert happen in one hold of the lock, so two threads asking for the
     * same id never build two records.
     */
    public final DownloadRecord getOrCreateDownload(int i, Reason reason) {
        DownloadRecord downloadRecord;
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.lock) {
            WeakReference<DownloadRecord> weakReference = this.references.get(i);
            DownloadRecord cachedRecord = weakReference != null ? weakReference.get() : null;
            // A missing key and a reference whose record was already collected both land here; the
            // put below overwrites the stale entry.
            if (cachedRecord == null) {
                DownloadRecord newRecord = new DownloadRecord(i, this.namespace);
                downloadRecord = newRecord;
                downloadRecord.update(this.downloadProvider.getDownloads(i), null, reason);
                this.references.put(Integer.valueOf(i), new WeakReference<>(downloadRecord));
            } else {
                downloadRecord = cachedRecord;
            }
        }
        return downloadRecord;
    }

    /**
     * Java monitors are reentrant, so calling getOrCreateDownload while holding lock does not
     * deadlock. Holding it across both steps stops another update from landing between creation
     * and replacement.
     */
    public final DownloadInfo getOrCreateDownloadWithInfo(int i, Download download, Reason reason) {
        DownloadRecord downloadRecord;
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.lock) {
            downloadRecord = getOrCreateDownload(i, reason);
            downloadRecord.update(this.downloadProvider.getDownloadsReplacing(i, download), download, reason);
        }
        return downloadRecord;
    }

    /**
     * Only records that are still alive get updated; an id with no live record is ignored, not
     * created.
     */
    public final void updateDownload(int i, Download download, Reason reason) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.lock) {
            WeakReference<DownloadRecord> weakReference = this.references.get(i);
            DownloadRecord downloadRecord = weakReference != null ? weakReference.get() : null;
            if (downloadRecord != null) {
                downloadRecord.update(this.downloadProvider.getDownloadsReplacing(i, download), download, reason);
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
