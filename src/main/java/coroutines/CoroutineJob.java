/*
 * Extends the kotlinx Job interface with a method that produces a CancellationException.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface CoroutineJob extends Job {
    
    CancellationException createCancellationException();
    
}
