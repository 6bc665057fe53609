// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here):
// ImagePipelineFactory; j takes the config, which no pipeline here reads.
package x6;

public class k_2 {
    public static void j(h_2 pipelineConfig) {
    }
}
