package listener;

import java.io.IOException;

/**
 * One step of the PDF generation, run when the generator reaches it.
 */
public interface ActionListener {
    void execute() throws IOException;
}
