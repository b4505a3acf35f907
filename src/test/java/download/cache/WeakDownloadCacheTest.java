/*
 * Tests a cache that keeps one record per download id and fills it from a DownloadProvider. The
 * provider here logs each id it is asked about in askedIds and answers either with the single
 * stored download or with a one-element list of the download it was handed. JUnit builds a new
 * instance for each test method, so the cache, the records and askedIds start empty every time.
 */
package download.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Reason;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import n9.DownloadInfo;

import org.junit.Test;

import u9.DownloadRecord;

public class WeakDownloadCacheTest {
  private final Download stored = new Download() {
  };
  private final Download changed = new Download() {
  };
  private final List<Integer> askedIds = new ArrayList<>();

  /**
   * Every provider call logs its id, so an empty askedIds proves the cache never consulted the
   * provider.
   */
  private final DownloadProvider provider = new DownloadProvider() {
    @Override public List<Download> getDownloads(int id) {
      askedIds.add(id);
      return Collections.singletonList(stored);
    }

    @Override public List<Download> getDownloadsReplacing(int id, Download download) {
      askedIds.add(id);
      return Arrays.asList(download);
    }
  };

  /**
   * The namespace given here is the one each record reports back from getNamespace.
   */
  private final WeakDownloadCache cache = new WeakDownloadCache("files", provider);

  @Test public void sameIdGivesTheSameRecordFromTheProvider() {
    DownloadRecord record = cache.getOrCreateDownload(4, Reason.ADDED);

    // A second request for id 4 returns the cached record without replacing it, so the reason
    // stays ADDED rather than becoming COMPLETED.
    assertSame(record, cache.getOrCreateDownload(4, Reason.COMPLETED));
    assertEquals(Collections.singletonList(stored), record.getDownloads());
    assertEquals(Reason.ADDED, record.getReason());
    assertEquals("files", record.getNamespace());
  }

  @Test public void infoHoldsTheReplacingListTheDownloadAndTheReason() {
    DownloadRecord record = cache.getOrCreateDownload(4, Reason.ADDED);

    DownloadInfo info = cache.getOrCreateDownloadWithInfo(4, changed, Reason.PROGRESS_CHANGED);

    // The info object is the record itself, so the replacing list, the download and the reason are
    // written into the already cached record.
    assertSame(record, info);
    assertEquals(Collections.singletonList(changed), info.getDownloads());
    assertSame(changed, info.getDownload());
    assertEquals(Reason.PROGRESS_CHANGED, info.getReason());
  }

  @Test public void updateLeavesAnIdWithoutARecordUncreated() {
    cache.updateDownload(9, changed, Reason.COMPLETED);

    // updateDownload on an id that has no record neither creates one nor calls the provider.
    assertTrue(askedIds.isEmpty());
  }

  @Test public void clearForgetsRecords() {
    DownloadRecord record = cache.getOrCreateDownload(4, Reason.ADDED);

    cache.clear();

    // After clear, the same id builds a new record.
    assertNotSame(record, cache.getOrCreateDownload(4, Reason.ADDED));
  }

  @Test(expected = NullPointerException.class)
  public void nullReasonThrows() {
    cache.getOrCreateDownload(4, null);
  }
}
