/*
 * Caches one DownloadRecord per integer id through weak references, so a record can be garbage
 * collected once nothing else holds it and is rebuilt from the DownloadProvider on the next
 * lookup. All map access runs under one private lock. getOrCreateDownloadWithInfo and
 * updateDownload both refresh a record with getDownloadsReplacing and the given download, but only
 * the first creates a missing record.
 */
package download.cache;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Reason;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import n9.DownloadInfo;

import kotlin.jvm.internal.Intrinsics;

import u9.DownloadRecord;

public final class WeakDownloadCache {
    private final String namespace;
    private final DownloadProvider downloadProvider;
    private final Object lock;
    /**
     * Insertion-ordered; an entry whose record was collected stays here, yielding null, until
     * purgeClearedEntries or clear removes it.
     */
    private final Map<Integer, WeakReference<DownloadRecord>> references;

    public WeakDownloadCache(String namespace, DownloadProvider downloadProvider) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(downloadProvider, "downloadProvider");
        this.namespace = namespace;
        this.downloadProvider = downloadProvider;
        this.lock = new Object();
        this.references = new LinkedHashMap<>();
    }

    public final void purgeClearedEntries() {
        synchronized (this.lock) {
            Iterator<Map.Entry<Integer, WeakReference<DownloadRecord>>> it = this.references.entrySet().iterator();
            while (it.hasNext()) {
                // A null referent marks a collected record; removing through the iterator avoids a
                // ConcurrentModificationException.
                if (it.next().getValue().get() == null) {
                    it.remove();
                }
            }
        }
    }

    public final void clear() {
        synchronized (this.lock) {
            this.references.clear();
        }
    }

    public final DownloadRecord getOrCreateDownload(int id, Reason reason) {
        DownloadRecord downloadRecord;
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.lock) {
            WeakReference<DownloadRecord> weakReference = this.references.get(id);
            DownloadRecord cachedRecord = weakReference != null ? weakReference.get() : null;
            // Covers both an unknown id and a collected record; the new record is filled from
            // getDownloads before it is stored and returned.
            if (cachedRecord == null) {
                downloadRecord = new DownloadRecord(id, this.namespace);
                downloadRecord.update(this.downloadProvider.getDownloads(id), null, reason);
                this.references.put(id, new WeakReference<>(downloadRecord));
            } else {
                downloadRecord = cachedRecord;
            }
        }
        return downloadRecord;
    }

    public final DownloadInfo getOrCreateDownloadWithInfo(int id, Download download, Reason reason) {
        DownloadRecord downloadRecord;
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.lock) {
            // Java monitors are reentrant, so this nested locking call cannot deadlock; a newly
            // created record is updated twice, first from getDownloads, then with this download.
            downloadRecord = getOrCreateDownload(id, reason);
            downloadRecord.update(this.downloadProvider.getDownloadsReplacing(id, download), download, reason);
        }
        return downloadRecord;
    }

    public final void updateDownload(int id, Download download, Reason reason) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.lock) {
            WeakReference<DownloadRecord> weakReference = this.references.get(id);
            DownloadRecord downloadRecord = weakReference != null ? weakReference.get() : null;
            // An id with no live record is ignored rather than created.
            if (downloadRecord != null) {
                downloadRecord.update(this.downloadProvider.getDownloadsReplacing(id, download), download, reason);
            }
        }
    }
}
