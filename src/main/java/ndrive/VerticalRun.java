/*
 * Resolves a widget's vertical start, end, center and size as nodes in a dependency graph.
 * resolveDimension fixes the size where it can and wires start, end and center to anchor targets,
 * the parent's run or the horizontal run. applyDependencies then derives the size from the parent
 * or an aspect ratio and places start and end using bias. clear and resetSolverVariables drop the
 * computed state between passes.
 */
package ndrive;

public final class VerticalRun extends DependencyRun {

    /**
     * Created in resolveDimension only for widgets with a center. It is the link node for the
     * center whenever the size may not yet be known.
     */
    public BaselineDimension centerChain;

    public DependencyNode centerNode;

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        centerNode = new DependencyNode(this);
        centerChain = null;
        start.type = 6;
        end.type = 7;
        centerNode.type = 8;
        // Orientation 1 matches the index 1 that this run reads from dimensionBehaviours.
        orientation = 1;
    }

    @Override
    public final void applyDependencies(Dependency dependency) {
        // In mode 3 only the center is updated from the top and bottom anchors, and the sizing and
        // placement below are skipped.
        if (SuggestedConstraintsImpl.getMode(resolutionState) == 3) {
            updateCenter(this.widget.topAnchor, this.widget.bottomAnchor, 1);
            return;
        }
        DimensionHolder dimension = this.dimension;
        // The size is derived here only when dimensionBehaviour is 3 and the dimension is ready
        // but unresolved. verticalBehaviour 2 scales the parent's resolved height, and 3 uses the
        // horizontal size with dimensionRatio.
        if (dimension.ready && !dimension.resolved && dimensionBehaviour == 3) {
            ConstraintWidget owner = this.widget;
            int behaviour = owner.verticalBehaviour;
            if (behaviour != 2) {
                if (behaviour == 3) {
                    DependencyNode horizontalDimension = owner.horizontalRun.dimension;
                    if (horizontalDimension.resolved) {
                        int value;
                        // ratioSide -1 and 1 divide, 0 multiplies, and any other value gives 0. A
                        // horizontal size of 300 with ratio 1.5 gives 450 for side 0 and 200 for
                        // sides -1 and 1. Adding 0.5 before the int cast rounds the result.
                        switch (owner.ratioSide) {
                            case -1:
                                value = (int) (horizontalDimension.value / owner.dimensionRatio + 0.5f);
                                break;
                            case 0:
                                value = (int) (horizontalDimension.value * owner.dimensionRatio + 0.5f);
                                break;
                            case 1:
                                value = (int) (horizontalDimension.value / owner.dimensionRatio + 0.5f);
                                break;
                            default:
                                value = 0;
                                break;
                        }
                        dimension.setValue(value);
                    }
                }
            } else {
                ConstraintWidget parent = owner.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    if (parentDimension.resolved) {
                        // Example: parent height 400 with biasValue 0.25 gives (int)(100 + 0.5) =
                        // 100.
                        float biasValue = owner.biasValue;
                        dimension.setValue((int) (parentDimension.value * biasValue + 0.5f));
                    }
                }
            }
        }
        // Placement needs both start and end ready. A run whose start, end and size are all
        // resolved has nothing left to do.
        if (!this.start.ready || !this.end.ready) {
            return;
        }
        if (this.start.resolved && this.end.resolved && this.dimension.resolved) {
            return;
        }
        // Example: start target 10 with offset 8 and end target 200 with offset -8 give start 18,
        // end 192 and size 174. Only the first dependency of each node is read.
        if (!this.dimension.resolved && this.dimensionBehaviour == 3 && this.widget.verticalChainStyle == 0 && !this.widget.isFixedPosition()) {
            DependencyNode dependencyNode = (DependencyNode) this.start.dependencies.get(0);
            DependencyNode dependencyNode2 = (DependencyNode) this.end.dependencies.get(0);
            int startValue = dependencyNode.value + this.start.offset;
            int endValue = dependencyNode2.value + this.end.offset;
            this.start.setValue(startValue);
            this.end.setValue(endValue);
            this.dimension.setValue(endValue - startValue);
            return;
        }
        // For kind 1 the span is capped at maxValue, so a span of 174 with maxValue 150 sets 150.
        // This branch does not return, so placement below still runs.
        if (!this.dimension.resolved && this.dimensionBehaviour == 3 && this.kind == 1 && this.start.dependencies.size() > 0 && this.end.dependencies.size() > 0) {
            DependencyNode dependencyNode3 = (DependencyNode) this.start.dependencies.get(0);
            DependencyNode dependencyNode4 = (DependencyNode) this.end.dependencies.get(0);
            int value2 = (dependencyNode3.value + this.start.offset);
            int value3 = ((dependencyNode4.value + this.end.offset) - value2);
            int maxValue = this.dimension.maxValue;
            if (value3 < maxValue) {
                this.dimension.setValue(value3);
            } else {
                this.dimension.setValue(maxValue);
            }
        }
        // Placement requires a resolved size and at least one dependency on each side.
        if (!this.dimension.resolved || this.start.dependencies.size() <= 0 || this.end.dependencies.size() <= 0) {
            return;
        }
        DependencyNode dependencyNode5 = (DependencyNode) this.start.dependencies.get(0);
        DependencyNode dependencyNode6 = (DependencyNode) this.end.dependencies.get(0);
        int startPosition = dependencyNode5.value;
        int startValue = this.start.offset + startPosition;
        int endPosition = dependencyNode6.value;
        int endValue = this.end.offset + endPosition;
        float bias = this.widget.bias;
        // both sides on the same node: center on the raw target value
        if (dependencyNode5 == dependencyNode6) {
            bias = 0.5f;
        } else {
            startPosition = startValue;
            endPosition = endValue;
        }
        // start = startPosition + (endPosition - startPosition - size) * bias, then truncated. For
        // example, 18 and 192 with size 100 and bias 0.5 give 18.5 + 37 = 55.5, stored as 55, and
        // end becomes 155.
        this.start.setValue((int) ((endPosition - startPosition - this.dimension.value) * bias + (startPosition + 0.5f)));
        this.end.setValue(this.start.value + this.dimension.value);
    }

    @Override
    public final void resolveDimension() {
        // Visible widgets take getLength as their size up front. dimensionBehaviour is refreshed
        // from dimensionBehaviours[1] only while the size is still unresolved.
        if (widget.visible) {
            dimension.setValue(widget.getLength());
        }
        if (!this.dimension.resolved) {
            dimensionBehaviour = widget.dimensionBehaviours[1];
            if (widget.hasCenter) {
                centerChain = new BaselineDimension(this);
            }
            int behaviour = this.dimensionBehaviour;
            if (behaviour != 3) {
                // Behaviour 4 under a parent with behaviour 1 takes the parent's height minus both
                // margins, so 600 - 16 - 24 = 560. Start and end are pinned to the parent's, with
                // the bottom margin negated.
                if (behaviour == 4) {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null && parent.dimensionBehaviours[1] == 1) {
                        int size = parent.getLength() - widget.topAnchor.getMargin() - widget.bottomAnchor.getMargin();
                        connect(this.start, parent.verticalRun.start, widget.topAnchor.getMargin());
                        connect(this.end, parent.verticalRun.end, -widget.bottomAnchor.getMargin());
                        dimension.setValue(size);
                        return;
                    }
                }
                if (behaviour == 1) {
                    dimension.setValue(widget.getLength());
                }
            }
        } else if (this.dimensionBehaviour == 4) {
            // An already resolved size with behaviour 4 still pins start and end to the parent
            // when the parent has behaviour 1, without changing the size.
            ConstraintWidget parent = this.widget.parent;
            if (parent != null && parent.dimensionBehaviours[1] == 1) {
                connect(this.start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                connect(this.end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        DimensionHolder dimension = this.dimension;
        boolean resolved = dimension.resolved;
        // With a known size and a visible widget, positions are wired with fixed offsets.
        // anchors[2] drives start, anchors[3] drives end and anchors[4] drives the center. A
        // non-helper widget with no target and a parent falls back to the parent's start plus
        // getTop. Every case returns.
        if (resolved && this.widget.visible) {
            ConstraintAnchor[] anchors = this.widget.anchors;
            if (anchors[2].target != null && anchors[3].target != null) {
                // Fixed-position widgets only store the margins as offsets and get no links. The
                // others link to the resolved targets and mark start and end as delegating to the
                // widget.
                if (this.widget.isFixedPosition()) {
                    this.start.offset = this.widget.anchors[2].getMargin();
                    this.end.offset = -this.widget.anchors[3].getMargin();
                } else {
                    DependencyNode topTarget = resolveAnchor(this.widget.anchors[2]);
                    if (topTarget != null) {
                        connect(this.start, topTarget, this.widget.anchors[2].getMargin());
                    }
                    DependencyNode bottomTarget = resolveAnchor(this.widget.anchors[3]);
                    if (bottomTarget != null) {
                        connect(this.end, bottomTarget, -this.widget.anchors[3].getMargin());
                    }
                    this.start.delegateToWidget = true;
                    this.end.delegateToWidget = true;
                }
                if (this.widget.hasCenter) {
                    connect(this.centerNode, this.start, this.widget.centerOffset);
                }
                return;
            }
            if (anchors[2].target != null) {
                DependencyNode topTarget = resolveAnchor(anchors[2]);
                if (topTarget != null) {
                    connect(this.start, topTarget, this.widget.anchors[2].getMargin());
                    // With only one side attached, the other side follows by the size: end = start
                    // + size here, and start = end - size in the next case.
                    connect(this.end, this.start, this.dimension.value);
                    if (this.widget.hasCenter) {
                        connect(this.centerNode, this.start, this.widget.centerOffset);
                        return;
                    }
                }
                return;
            }
            if (anchors[3].target != null) {
                DependencyNode bottomTarget = resolveAnchor(anchors[3]);
                if (bottomTarget != null) {
                    connect(this.end, bottomTarget, -this.widget.anchors[3].getMargin());
                    connect(this.start, this.end, -this.dimension.value);
                }
                if (this.widget.hasCenter) {
                    connect(this.centerNode, this.start, this.widget.centerOffset);
                }
                return;
            }
            if (anchors[4].target != null) {
                DependencyNode centerTarget = resolveAnchor(anchors[4]);
                if (centerTarget != null) {
                    connect(this.centerNode, centerTarget, 0);
                    // Centered case: start sits centerOffset below the center node's value. A
                    // center target of 300 with offset 50 and size 100 gives start 250 and end
                    // 350.
                    connect(this.start, this.centerNode, -this.widget.centerOffset);
                    connect(this.end, this.start, this.dimension.value);
                }
                return;
            }
            if (!(this.widget instanceof HelperWidget) && this.widget.parent != null && this.widget.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
                DependencyNode parentStart = this.widget.parent.verticalRun.start;
                connect(this.start, parentStart, this.widget.getTop());
                connect(this.end, this.start, this.dimension.value);
                if (this.widget.hasCenter) {
                    connect(this.centerNode, this.start, this.widget.centerOffset);
                    return;
                }
            }
            return;
        }

        // Unknown size in behaviour 3: verticalBehaviour 2 makes the size depend on the parent's
        // height, and 3 makes it depend on this widget's horizontal size. Start and end become
        // dependents of the size in both cases. Otherwise this run is registered on its own
        // dimension node.
        if (!resolved && this.dimensionBehaviour == 3) {
            int behaviour = widget.verticalBehaviour;
            if (behaviour != 2) {
                if (behaviour == 3 && !widget.isFixedPosition() && widget.verticalChainStyle != 3) {
                    DependencyNode target = widget.horizontalRun.dimension;
                    dimension.dependencies.add(target);
                    target.dependents.add(dimension);
                    dimension.delegateToWidget = true;
                    dimension.dependents.add(start);
                    dimension.dependents.add(end);
                }
            } else {
                ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    DependencyNode target = parent.verticalRun.dimension;
                    dimension.dependencies.add(target);
                    target.dependents.add(dimension);
                    dimension.delegateToWidget = true;
                    dimension.dependents.add(start);
                    dimension.dependents.add(end);
                }
            }
        } else {
            dimension.addRun(this);
        }
        ConstraintAnchor[] anchors = widget.anchors;
        // Both sides attached without fixed position: the run registers with both targets and sets
        // resolutionState 4 instead of linking. Placement is left to the bias step in
        // applyDependencies.
        if (anchors[2].target != null && anchors[3].target != null) {
            if (widget.isFixedPosition()) {
                start.offset = widget.anchors[2].getMargin();
                end.offset = -widget.anchors[3].getMargin();
            } else {
                DependencyNode topTarget = resolveAnchor(widget.anchors[2]);
                DependencyNode bottomTarget = resolveAnchor(widget.anchors[3]);
                if (topTarget != null) {
                    topTarget.addRun(this);
                }
                if (bottomTarget != null) {
                    bottomTarget.addRun(this);
                }
                resolutionState = 4;
            }
            if (widget.hasCenter) {
                connectChain(centerNode, start, 1, centerChain);
            }
        } else if (anchors[2].target != null) {
            DependencyNode topTarget = resolveAnchor(anchors[2]);
            if (topTarget != null) {
                connect(start, topTarget, widget.anchors[2].getMargin());
                // connectChain ties the other side through the dimension or centerChain node with
                // sign 1 or -1, because the size may not be known yet.
                connectChain(end, start, 1, dimension);
                if (widget.hasCenter) {
                    connectChain(centerNode, start, 1, centerChain);
                }
                // With a ratio and both runs in behaviour 3, this size waits on the horizontal
                // size, and this run becomes the dimension's owner.
                if (dimensionBehaviour == 3 && widget.dimensionRatio > 0f) {
                    DependencyRun horizontalRun = widget.horizontalRun;
                    if (horizontalRun.dimensionBehaviour == 3) {
                        horizontalRun.dimension.dependents.add(dimension);
                        dimension.dependencies.add(widget.horizontalRun.dimension);
                        dimension.owner = this;
                    }
                }
            }
        } else if (anchors[3].target != null) {
            DependencyNode bottomTarget = resolveAnchor(anchors[3]);
            if (bottomTarget != null) {
                connect(end, bottomTarget, -widget.anchors[3].getMargin());
                connectChain(start, end, -1, dimension);
                if (widget.hasCenter) {
                    connectChain(centerNode, start, 1, centerChain);
                }
            }
        } else if (anchors[4].target != null) {
            final DependencyNode target = resolveAnchor(anchors[4]);
            if (target != null) {
                connect(centerNode, target, 0);
                connectChain(start, centerNode, -1, centerChain);
                connectChain(end, start, 1, dimension);
            }
        } else if (!(widget instanceof HelperWidget)) {
            ConstraintWidget parent = widget.parent;
            if (parent != null) {
                DependencyNode target = parent.verticalRun.start;
                connect(start, target, widget.getTop());
                connectChain(end, start, 1, dimension);
                if (widget.hasCenter) {
                    connectChain(centerNode, start, 1, centerChain);
                }
                if (dimensionBehaviour == 3 && widget.dimensionRatio > 0f) {
                    DependencyRun horizontalRun = widget.horizontalRun;
                    if (horizontalRun.dimensionBehaviour == 3) {
                        horizontalRun.dimension.dependents.add(dimension);
                        dimension.dependencies.add(widget.horizontalRun.dimension);
                        dimension.owner = this;
                    }
                }
            }
        }

        // A size with no dependencies is marked ready, which the sizing step in applyDependencies
        // requires.
        if (dimension.dependencies.size() == 0) {
            dimension.ready = true;
        }
    }

    @Override
    public final void updateStartPosition() {
        // Only a resolved start is copied, and it goes into the widget's baselineDistance.
        DependencyNode node = this.start;
        if (node.resolved) {
            this.widget.baselineDistance = node.value;
        }
    }

    @Override
    public final void clear() {
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.centerNode.clear();
        this.dimension.clear();
        this.hasMarker = false;
    }

    @Override
    public final boolean isMatchConstraint() {
        // Returns true whenever dimensionBehaviour is not 3. With behaviour 3 it returns true only
        // when verticalBehaviour is 0.
        return this.dimensionBehaviour != 3 ? true : this.widget.verticalBehaviour == 0;
    }

    /**
     * Unlike clear, this keeps runGroup and only marks the dimension unresolved. It also forces
     * resolved to false on start, end and center after clearing them.
     */
    public final void resetSolverVariables() {
        this.hasMarker = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.centerNode.clear();
        this.centerNode.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return EnumLabels.newBuilder("VerticalRun ").append(this.widget.debugName).toString();
    }
}
