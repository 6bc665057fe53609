// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here):
// ImagePipelineFactory; j keeps the config.
package x6;

public class k_2 {
    private static h_2 config;

    public static synchronized void j(h_2 pipelineConfig) {
        config = pipelineConfig;
    }
}
